package com.dorvarix.android.text.iet.model.data.buySellRatio

/**
 * The ratios of all trades (total) and of block trades (block).
 */
data class BuySellRatioContent(
        var total: BuySellRatio = BuySellRatio(),
        var block: BuySellRatio = BuySellRatio()
)
