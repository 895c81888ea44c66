/*
 * Builds the slider from the e-book list. Count always takes the list's size. Only a non-empty
 * list gets one pager fragment per book, a pager adapter, page switching and a first dot colour.
 */
package com.dorvarix.android.text.iet.ui.eBook

import android.util.Log
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.news.databinding.ActivityEBookBinding

internal suspend fun EBookActivity.initViewPager(list : MutableList<EBook>, binding: ActivityEBookBinding) {
    Log.d(TAG, "Slider = $list")
    count = list.size
    if (list.isNotEmpty()) {
        val fragmentList: MutableList<EBookPagerFragment> = ArrayList()
        (0 until list.size).forEach {
            // Each fragment gets its e-book and its index, so three e-books give fragments with
            // indexes 0, 1 and 2.
            fragmentList.add(EBookPagerFragment.newInstance(list[it], it))
        }
        binding.eBookViewPager.adapter =
            BasicPagerAdapter(this, ArrayList<androidx.fragment.app.Fragment>(fragmentList))
        pageSwitcher(5)
        switchDotColor(0)

        checkRefreshCall()
        Log.d(TAG, "ViewPager RefreshCall")
    }
}
