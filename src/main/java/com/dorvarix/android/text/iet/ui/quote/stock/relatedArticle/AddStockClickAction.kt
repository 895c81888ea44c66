/*
 * Adds the fragment's stock to the portfolio at index portfolioOrder of the view model's list, and
 * passes each result to AddStockResultCollector.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

class AddStockClickAction(
    private val fragment: DataStockArticleFragment,
    private val portfolioOrder: Int
) {

    suspend fun run() {
        val addStockFlow = fragment.portfolioViewModel.addStock(
            fragment.portfolioViewModel.portfolioList[portfolioOrder].portfolioId,
            fragment.stockCode
        )

        val addStockResultCollector = AddStockResultCollector(fragment, portfolioOrder)

        addStockFlow.collect(addStockResultCollector)
    }
}
