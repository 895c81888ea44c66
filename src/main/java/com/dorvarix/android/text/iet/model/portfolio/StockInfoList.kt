package com.dorvarix.android.text.iet.model.portfolio

/**
 * Data class for the information about the stock data at specific time.
 */
data class StockInfoList(
    var sehktime: String = "",
    var stockInfo: List<StockInfo> = mutableListOf()
)
