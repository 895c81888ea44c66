/*
 * Feeds a fixed list of fragments to a ViewPager2, with one page per entry in infoList order.
 * createFragment returns the existing instance at that position instead of building a new
 * fragment.
 */
package com.dorvarix.android.text.iet.adapter.listing

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ArticleViewPager2Adapter(activity: AppCompatActivity, val infoList: List<Fragment>) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return this.infoList.size
    }

    override fun createFragment(position: Int): Fragment {
        return this.infoList[position]
    }

}
