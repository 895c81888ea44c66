/*
 * Deletes one stock from the fragment's portfolio and suspends until the delete flow finishes.
 * portfolioId must be set, and each result goes to RemoveStockCollector with the row position.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import com.dorvarix.android.text.iet.model.stock.StockDetail

class StockRemover(private val fragment: PortfolioDetailFragment, private val data: StockDetail, private val position: Int) {
    suspend fun remove() {
        fragment.viewModel.deletePortfolioStock(fragment.portfolioId!!, data.stock.recordId, data.stock.stockId)
            .collect(RemoveStockCollector(fragment, position, data))
    }
}
