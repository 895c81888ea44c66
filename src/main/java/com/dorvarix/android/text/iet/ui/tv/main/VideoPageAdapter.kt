package com.dorvarix.android.text.iet.ui.tv.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.main.NewsMainContentFragment

/**
 * One page per TV section of the menu: the section's template page, as the TV tab shows its own
 * sections.
 */
class VideoPageAdapter(activity: FragmentActivity, private val videoMenuList: List<MenuNew>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = videoMenuList.size

    override fun createFragment(position: Int): Fragment =
        NewsMainContentFragment.newInstance(
            menu = videoMenuList[position],
            pageId = videoMenuList[position].id.toString(),
            isNewTemplate = true,
            isTvPage = true
        )
}
