/*
 * Stores the related menu tabs loaded for the portfolio detail screen on the fragment, then
 * refreshes the adapter's filter and tab holders with them.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class TabsListCollector(
    private val fragment: PortfolioDetailFragment,
) : FlowCollector<Result<List<MenuTab>?>> {
    override suspend fun emit(value: Result<List<MenuTab>?>) {
        when (value) {
            is Result.Loading -> {}
            is Result.Success -> {
                // A null tab list becomes empty. In that case stockRelatedSubMenuList keeps its
                // previous value and initFetch is skipped, but both holders are still updated.
                fragment.stockRelateMenuTabList = value.data ?: emptyList()
                if (!fragment.stockRelateMenuTabList.isNullOrEmpty())
                    fragment.stockRelatedSubMenuList =
                        fragment.stockRelateMenuTabList!![0].subMenu ?: emptyList()
                if (!fragment.stockRelateMenuTabList.isNullOrEmpty()) {
                    fragment.initFetch()
                }
                fragment.portfolioStockAdapter?.segmentFilterViewHolder?.updateFilterList()
                fragment.portfolioStockAdapter?.portfolioRelatedTabHolder?.updateTabs()
            }
            else -> {}
        }
    }
}
