/*
 * Maps the all-results page's "more" callbacks to tabs of the filter view pager: stocks go to page
 * 1, videos to page 4 and theme tags to page 5, each with a smooth scroll.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import com.dorvarix.news.databinding.ActivitySearchBinding

class SearchFilterCallBack (private val binding: ActivitySearchBinding) :
    SearchFilterAllPagerFragment.CallBack {
    override fun onStockMoreClick() {
        binding.clSearchFilterPage.viewPager.setCurrentItem(1, true)
    }

    override fun onVideoMoreClick() {
        binding.clSearchFilterPage.viewPager.setCurrentItem(4, true)
    }

    override fun onThemeTagMoreClick() {
        binding.clSearchFilterPage.viewPager.setCurrentItem(5, true)
    }
}
