package com.dorvarix.android.text.iet.model.data

/**
 * The quotes of the requested stocks, in full.
 */
data class StockInfoMap(
    var full: List<StockFull> = listOf()
)
