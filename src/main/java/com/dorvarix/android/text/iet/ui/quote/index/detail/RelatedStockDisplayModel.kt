package com.dorvarix.android.text.iet.ui.quote.index.detail

/**
 * Preformatted display strings for one related stock; turnover and volume also keep raw Double
 * values, defaulting to empty text and 0.0.
 */
data class RelatedStockDisplayModel(
    val stockCode: String,
    val stockCodeFormatted: String,
    val stockName: String,
    val type: StockType,
    val nominalPrice: String,
    val nominalPriceTo: String,
    val rateOfChangePercent: String,
    val rateOfChange: String,
    val change: String,
    val upDownColor: String,
    var turnover:String = "",
    var turnover_ori:Double = 0.0,
    var volume: String = "",
    var volume_ori: Double = 0.0
)
