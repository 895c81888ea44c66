/*
 * Holds per-portfolio flags and stock-ordering strings tied to portfolioId; defaults are zero,
 * false and empty.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class PortfolioPreferences(
    var portfolioId: Int = 0,
    var showOverall: Boolean = false,
    var showStockDetail: Boolean = false,
    var stockOrder: String = "",
    var stockOrderType: String = ""
)
