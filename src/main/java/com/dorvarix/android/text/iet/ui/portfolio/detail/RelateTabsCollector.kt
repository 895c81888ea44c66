/*
 * Receives the related menu tabs and stores them on the fragment. When any tabs exist, it starts
 * the fragment's first fetch, and it then refreshes the adapter's filter and tab holders. Error
 * and loading results are ignored.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.util.Log
import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class RelateTabsCollector(private val fragment: PortfolioDetailFragment) :
    FlowCollector<Result<List<MenuTab>>> {
  override suspend fun emit(value: Result<List<MenuTab>>) {
    when (value) {
      is Result.Error -> {}
      is Result.Loading -> {}
      is Result.Success -> {
        fragment.stockRelateMenuTabList = value.data
        // Only the first tab's sub menu is used; a null or empty list leaves the previous sub menu
        // in place.
        if (fragment.stockRelateMenuTabList != null && fragment.stockRelateMenuTabList!!.isNotEmpty())
            fragment.stockRelatedSubMenuList =
          fragment.stockRelateMenuTabList!![0].subMenu ?: emptyList()
        if (!fragment.stockRelateMenuTabList.isNullOrEmpty()) {
          fragment.initFetch()
        }
        Log.d(
          "debugRelateTabMenu",
          "stock ${fragment.stockRelateMenuTabList}, sub stock ${fragment.stockRelatedSubMenuList}")
        fragment.portfolioStockAdapter?.segmentFilterViewHolder?.updateFilterList()
        fragment.portfolioStockAdapter?.portfolioRelatedTabHolder?.updateTabs()
      }
    }
  }
}
