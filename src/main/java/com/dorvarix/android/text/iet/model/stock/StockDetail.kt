/*
 * Pairs a Stock with a StockInfo, each defaulting to a new instance.
 */
package com.dorvarix.android.text.iet.model.stock

data class StockDetail(
    var stock: Stock = Stock(),
    var stockInfo: StockInfo = StockInfo()
)
