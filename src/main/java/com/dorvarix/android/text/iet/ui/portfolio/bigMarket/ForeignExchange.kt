/*
 * Wraps a list of ExchangeDetail entries, empty unless one is passed in.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket

data class ForeignExchange(
    var exchangeList: List<ExchangeDetail> = ArrayList()
)
