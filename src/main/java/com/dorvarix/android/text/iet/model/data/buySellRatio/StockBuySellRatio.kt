package com.dorvarix.android.text.iet.model.data.buySellRatio

/**
 * The buy/sell ratio response of a stock: the ratios of all trades and of block trades.
 */
data class StockBuySellRatio(
        var content: BuySellRatioContent = BuySellRatioContent()
)
