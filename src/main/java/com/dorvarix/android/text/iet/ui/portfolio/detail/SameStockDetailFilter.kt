/*
 * Predicate that is true only for a StockDetail equal to the one given at construction.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import com.dorvarix.android.text.iet.model.stock.StockDetail

class SameStockDetailFilter(private val removeItem: StockDetail) : Function1<StockDetail, Boolean> {
    override fun invoke(stockDetail: StockDetail): Boolean {
        return stockDetail == removeItem
    }

}
