package com.dorvarix.android.text.iet.adapter.portfolio

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of fragments made up front, returned by index; a null list shows no pages.
 */
class PortfolioAdapter(
    fm: FragmentManager,
    private val fragmentList: List<Fragment>?,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragmentList!![position]

    override fun getCount(): Int = fragmentList?.size ?: 0
}
