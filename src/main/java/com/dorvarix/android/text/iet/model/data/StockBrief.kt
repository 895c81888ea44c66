/*
 * Holds one stock's quote fields as strings, and every field defaults to an empty string.
 */
package com.dorvarix.android.text.iet.model.data

/**
 * Only turnover is declared nullable, though its default is still an empty string.
 */
data class StockBrief(
        var code: String = "",
        var name: String = "",
        var nameChi: String = "",
        var nameEng: String = "",
        var turnover: String? = "",
        var volume: String = "",
        var dayHigh: String = "",
        var dayLow: String = "",
        var oneMthHigh: String = "",
        var oneMthLow: String = "",
        var openPrice: String = "",
        var prevClose: String = ""
)
