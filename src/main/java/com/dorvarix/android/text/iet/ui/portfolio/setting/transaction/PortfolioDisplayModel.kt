/*
 * Pairs a mutable numeric portfolio id with its name for display.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting.transaction

data class PortfolioDisplayModel(var portfolioId:Int, var portfolioName:String)
