/*
 * Carries one stock's display-ready fields; the change is kept both as a Float and as text, and
 * currency may be null.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting

data class StockInfoDisplayModel(
    val stockCodeFormatted: String,
    val stockCode: String,
    val stockName: String,
    val changeFloat: Float,
    val change: String,
    val nominal: String,
    val changePresent: String,
    val boardLot: String,
    val currency: String?,
)
