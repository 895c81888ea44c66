/*
 * Mutable holder for a list of tab labels, empty by default.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket

data class StockTableLayout(
    var tabList: List<String> = ArrayList()
)
