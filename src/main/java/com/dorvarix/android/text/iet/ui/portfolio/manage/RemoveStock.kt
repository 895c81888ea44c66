package com.dorvarix.android.text.iet.ui.portfolio.manage

import com.dorvarix.android.text.iet.model.stock.Stock

/**
 * Deletes the stock from the tab's portfolio; the collector takes its row off the list.
 */
suspend fun removeStock(fragment: StockManageTabFragment, stock: Stock, position: Int) {
    fragment.portfolioViewModel.deletePortfolioStock(fragment.portfolioId!!.toInt(), stock.recordId, stock.stockId)
        .collect(RemoveStockCollector(fragment, position))
}
