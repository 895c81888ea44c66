package com.dorvarix.android.text.iet.model.data.buySellRatio

/**
 * Shares (in percent) of the turnover bought and sold at bid and ask, morning and afternoon, and
 * the volume-weighted average price as the server formats it.
 */
data class BuySellRatio(
        var am_bid: Double = 0.0,
        var am_ask: Double = 0.0,
        var pm_bid: Double = 0.0,
        var pm_ask: Double = 0.0,
        var vwap: String = ""
)
