/*
 * Pairs a saved holding with its market information, both defaulting to empty instances.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class StockDetail(
    var stock: Stock = Stock(),
    var stockInfo: StockInfo = StockInfo()
)
