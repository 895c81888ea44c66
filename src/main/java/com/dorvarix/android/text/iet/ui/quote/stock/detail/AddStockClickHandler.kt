/*
 * Adds the activity's stock to the portfolio at portfolioOrder and passes each emitted result to
 * AddStockResultCollector.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

class AddStockClickHandler(
    private val activity: StockActivity,
    private val portfolioOrder: Int
) {
    suspend fun execute() {
        // portfolioOrder must be a valid index into portfolioList, or the lookup throws before any
        // request is made.
        activity.portfolioViewModel.addStock(
            activity.portfolioViewModel.portfolioList[portfolioOrder].portfolioId,
            activity.stockCode
        )
            .collect(AddStockResultCollector(activity, portfolioOrder))
    }
}
