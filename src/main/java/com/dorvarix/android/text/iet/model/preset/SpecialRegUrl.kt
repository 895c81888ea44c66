/*
 * Holds three mutable string fields, each defaulting to an empty string.
 */
package com.dorvarix.android.text.iet.model.preset

data class SpecialRegUrl(
    var portfolio_mainpage: String = "",
    var market_stock_mainpage: String = "",
    var market_top20_mainpage: String = "",
)
