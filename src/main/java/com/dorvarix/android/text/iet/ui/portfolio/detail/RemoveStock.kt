/*
 * Deletes a stock from the portfolio and hands the result, position and item to a collector.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.util.Log
import com.dorvarix.android.text.iet.model.stock.StockDetail

suspend fun PortfolioDetailFragment.removeStock(data: Any, position: Int) {
    Log.d("Offline2", "data: $data, position: $position")
    // Throws if data is not a StockDetail.
    viewModel.deletePortfolioStock(portfolioId!!, (data as StockDetail).stock.recordId, data.stock.stockId)
            .collect(RemoveStockCollector(this, position, data))
}
