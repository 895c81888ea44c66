package com.dorvarix.android.text.iet.ui.menu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The two pages of the section menu: all channels (0) and reordering the news tabs (1); tabList
 * gives the tab titles in that order.
 */
class MenuPagerAdapter(
    private val tabList: List<String>,
    private val fragment: Fragment,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = tabList.size

    override fun createFragment(position: Int): Fragment =
        if (position == 0) HamburgerMenuListFragment.newInstance() else ReorderMenuListFragment.newInstance()
}
