/*
 * Predicate that matches only a StockInfo equal to the stockInfo of the given StockDetail, usable
 * as a plain lambda.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.android.text.iet.model.stock.StockInfo

class SameStockInfoFilter(private val removeItem: StockDetail) :
    Function1<StockInfo, Boolean> {
    override fun invoke(stockInfo: StockInfo): Boolean {
        return stockInfo == removeItem.stockInfo
    }
}
