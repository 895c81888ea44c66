package com.dorvarix.android.text.iet.model.stock.newStockModel

/**
 * Wraps the ContentStock list of a response, which is empty by default.
 */
data class StockResponseContents(val contents: List<ContentStock> = ArrayList())
