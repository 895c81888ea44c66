/*
 * Mutable per-portfolio display settings: overall and stock-detail flags plus stock ordering
 * strings.
 */
package com.dorvarix.android.text.iet.model

data class PortfolioPreferences(
    var portfolioId: Int = 0,
    var showOverall: Boolean = false,
    var showStockDetail: Boolean = false,
    var stockOrder: String = "",
    var stockOrderType: String = ""
)
