/*
 * Collects a refreshed stock list for the portfolio detail screen. It stops the swipe refresh
 * spinner on both outcomes, and on success stores the stocks and sehktime and rebuilds the sorted
 * list and the recycler view.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.util.Log
import com.dorvarix.android.text.iet.model.stock.StockInfoList
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class PortfolioDetailFragmentRecentViewStockDataCollector(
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
                // Unlike the initial fetch collector, this one also stops the spinner on success
                // and publishes no analytics record.
                fragment.binding.laySwipe.isRefreshing = false
                val data = response.data
                Log.d(
                    "PortfolioDetailFragment",
                    "test stockInfoResponse:$data"
                )
                fragment.stockInfoList = data.stockInfo
                fragment.initSortedStockDetailList()
                fragment.sehktime = data.sehktime ?: ""
                fragment.setRecyclerView()
            }
        }
    }
}
