/*
 * Holds one stock's quote and names as strings. Names, nominal, percentChange and currency may be
 * null. The flags mark one-month and 52-week highs and lows.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class StockInfo(
    var boardLot: String = "",
    var code: String = "",
    var nameEng: String? = "",
    var name: String? = "",
    var nameChi: String? = "",
    var status: String = "",
    var nominal: String? = "",
    var change: String = "",
    var percentChange: String? = "",
    var currency: String? = "",
    var isOneMthHigh: Boolean = false,
    var isOneMthLow: Boolean = false,
    var isWkHigh_52: Boolean = false,
    var isWkLow_52: Boolean = false
)
