/*
 * One currency's name and buy, sell, high and low quotes, all as strings.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket

data class ExchangeDetail(
    var currencyName: String = "",
    var buyValue: String = "",
    var sellValue: String = "",
    var TopestValue: String = "",
    var lowestValue: String = ""
)
