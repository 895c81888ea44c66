package com.dorvarix.android.text.iet.model.data

/**
 * A chart image of a stock: its type and address.
 */
data class StockImageInfo(
    var mimeType: String = "",
    var imageURL: String = ""
)
