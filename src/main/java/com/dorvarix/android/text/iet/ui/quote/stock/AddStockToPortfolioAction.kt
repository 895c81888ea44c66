/*
 * Adds the fragment's stock to the portfolio at index portfolioOrder in portfolioList. The
 * returned flow is collected with AddPortfolioStockCollector, so run suspends until that
 * collection ends.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

class AddStockToPortfolioAction constructor(private val fragment: DataStockFragment, private val portfolioOrder: Int) {
    suspend fun run() {
        fragment.portfolioViewModel.addStock(fragment.portfolioViewModel.portfolioList[portfolioOrder].portfolioId, fragment.stockCode)
            .collect(AddPortfolioStockCollector<Any>(fragment, portfolioOrder))
    }
}
