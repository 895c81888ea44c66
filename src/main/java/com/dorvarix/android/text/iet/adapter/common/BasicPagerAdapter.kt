/*
 * Serves a caller-supplied list of fragments to a ViewPager2, one page per entry, hosted by either
 * an activity or a parent fragment.
 */
package com.dorvarix.android.text.iet.adapter.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BasicPagerAdapter : FragmentStateAdapter {

    var list: ArrayList<Fragment>

    constructor(fragmentActivity: FragmentActivity, list: ArrayList<Fragment>) : super(fragmentActivity) {
        this.list = list
    }

    constructor(fragment: Fragment, list: ArrayList<Fragment>) : super(fragment) {
        this.list = list
    }


    override fun getItemCount(): Int = list.size
    /**
     * Page i is list[i]; the adapter keeps the caller's list object itself.
     */
    override fun createFragment(position: Int): Fragment = list[position]
}
