/*
 * Predicate that is true only for a Stock equal to the stock held by the given StockDetail.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockDetail

class SameStockFilter(private val removeItem: StockDetail) : Function1<Stock, Boolean> {
    override fun invoke(stock: Stock): Boolean {
        return stock == removeItem.stock
    }

}
