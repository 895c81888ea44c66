/*
 * Applies a refreshed portfolio list to the fragment. It prepends a fixed recent entry, rebuilds
 * the parent's tabs and selects the portfolio at mPortfolioOrder. It copies that portfolio's id,
 * group and stocks into the fragment, then runs the fragment's stock, fetch and tab setup calls in
 * that order. An error only stops the swipe refresh indicator.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class RefreshCollector(private val fragment: PortfolioDetailFragment) :
    FlowCollector<Result<List<Portfolio>>> {
    override suspend fun emit(value: Result<List<Portfolio>>) {
        when (value) {
            Result.Loading -> {}
            is Result.Error -> {
                fragment.binding.laySwipe.isRefreshing = false
            }
            is Result.Success -> {
                val result = value.data
                val recentPortfolio = Portfolio()
                recentPortfolio.portfolioName = "最近瀏覽"
                recentPortfolio.portfolioOrder = 0
                // The fixed entry sits at index 0. A server list of three portfolios therefore
                // grows to four, and mPortfolioOrder 2 picks the server's second one. An empty
                // list stays empty and selects nothing.
                if (result.isNotEmpty()) {
                    (result as MutableList<Portfolio>).add(0, recentPortfolio)
                    if (fragment.mParentFragment != null)
                        fragment.mParentFragment!!.initTabs(result)
                }
                if (fragment.mPortfolioOrder < result.size) {
                    val portfolio = result[fragment.mPortfolioOrder]
                    fragment.mPortfolio = portfolio
                    fragment.portfolioId = fragment.mPortfolio?.portfolioId
                    fragment.groupId = fragment.mPortfolio?.groupId ?: "dl"
                    fragment.stockList = portfolio.stock

                    //if portfolio visited the first time then get top three stock to display.
                    if (portfolio.stock.isEmpty() && fragment.isNewPortfolio) {
                        fragment.isNewPortfolio = false
                        fragment.initThreeStock()
                    }

                    fragment.checkStockListEmpty()

                    fragment.initFetch()

                    fragment.initTabsList()
                }


            }
        }
    }

}
