package com.dorvarix.android.text.iet.model.data

/**
 * A stock's relative strength index over 9 and 14 days; a period the response lacks stays null.
 */
data class StockRSI(
        var rsi9: Double? = null,
        var rsi14: Double? = null
)
