/*
 * Collects the initial stock list for the portfolio detail screen. On success it stores the stocks
 * and sehktime, rebuilds the sorted list and the recycler view, and the first time only, publishes
 * a PortfolioFirebase record to the view model.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import com.dorvarix.android.text.iet.model.stock.StockInfoList
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import kotlinx.coroutines.flow.FlowCollector

class PortfolioDetailFragmentInitFetchCollector(
    private val fragment: PortfolioDetailFragment
) : FlowCollector<Result<StockInfoList>> {
    override suspend fun emit(response: Result<StockInfoList>) {
        when (response) {
            is Result.Error -> {
                fragment.binding.laySwipe.isRefreshing = false
            }
            Result.Loading -> {

            }
            is Result.Success -> {
                val data = response.data
                fragment.stockInfoList = data.stockInfo
                // initSortedStockDetailList runs right after stockInfoList is replaced, and
                // setRecyclerView runs last, once sehktime is set; a null sehktime is stored as an
                // empty string.
                fragment.initSortedStockDetailList()
                fragment.sehktime = data.sehktime ?: ""
                fragment.setRecyclerView()

                //Firebase Log
                if (!fragment.isInit) {
                    fragment.isInit = true
                    var contentID: String
                    // A MainActivity whose fromWhere is portfolio_link gives event id 4764, and
                    // the marker is cleared so it is consumed once; every other case gives 4001.
                    when (val activity = fragment.requireActivity()) {
                        is MainActivity -> {
                            if (activity.fromWhere == "portfolio_link") {
                                contentID = "4764"
                                activity.fromWhere = ""
                            } else {
                                contentID = "4001"
                            }
                        }
                        else -> {
                            contentID = "4001"
                        }
                    }
                    val portfolioPreferences = fragment.portfolioPreferences
                    // performanceDisp is extend only when showOverall is exactly true, so null
                    // preferences or a null showOverall give collapse; toggleHold is OFF only for
                    // the normal order.
                    fragment.viewModel.portfolioFirebase.value = PortfolioViewModel.PortfolioFirebase(
                        subTab = fragment.subTab,
                        portfoOrder = fragment.getPortfolioOrder(),
                        performanceDisp =
                        if (portfolioPreferences != null && portfolioPreferences.showOverall == true) "extend" else "collapse",
                        toggleHold =
                        if (fragment.getPortfolioOrder() == "normal") "OFF" else "ON",
                        stockPosition = fragment.getAllStockIdToFiveNum(),
                        eventId = contentID
                    )
                }
            }
        }
    }
}
