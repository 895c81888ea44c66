/*
 * Serves a fixed list of fragments to a ViewPager2: page i is list[i] and the page count is the
 * list size. createFragment returns the stored instance and never builds a new one.
 */
package com.dorvarix.android.text.iet.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BasicPagerAdapter : FragmentStateAdapter {
    var list: ArrayList<Fragment>

    constructor(fragmentActivity:FragmentActivity, list: ArrayList<Fragment>) : super(fragmentActivity) {
        this.list = list
    }

    constructor(fragment:Fragment, list: ArrayList<Fragment>) : super(fragment) {
        this.list = list
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

}
