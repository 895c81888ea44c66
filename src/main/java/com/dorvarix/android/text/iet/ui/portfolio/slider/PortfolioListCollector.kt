/*
 * Collects portfolio-list results; on success it rebuilds the fragment's portfolioList and passes
 * it to onPortfolioListCollect, while loading and error results change nothing.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.network.apiModel.Result

import kotlinx.coroutines.flow.FlowCollector

class PortfolioListCollector(
    private val fragment: PortfolioFragment
) : FlowCollector<Result<List<Portfolio>>> {
    override suspend fun emit(it: Result<List<Portfolio>>) {
        when (it) {
            Result.Loading -> {

            }
            is Result.Error -> {

            }
            is Result.Success -> {
                // toMutableList copies the data, so the extra entry can be inserted without
                // touching the result's own list.
                fragment.portfolioList = it.data.toMutableList()
                if (fragment.portfolioList.isEmpty()) {
                    fragment.portfolioList = ArrayList()
                }
                val recentlyViewed = Portfolio().apply {
                    portfolioName = "最近瀏覽"
                }
                // The "recently viewed" entry is prepended also when the user has no portfolios
                fragment.portfolioList.add(0, recentlyViewed)
                // Example: two portfolios in the result reach the fragment as three entries, with
                // the named entry at index 0.
                fragment.onPortfolioListCollect(fragment.portfolioList)
            }
        }
    }

}
