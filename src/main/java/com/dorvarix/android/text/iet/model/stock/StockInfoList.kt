/*
 * Groups a mutable list of stock entries with one shared, nullable time string.
 */
package com.dorvarix.android.text.iet.model.stock

data class StockInfoList(
    var sehktime: String? = null,
    var stockInfo: MutableList<StockInfo> = mutableListOf()
)
