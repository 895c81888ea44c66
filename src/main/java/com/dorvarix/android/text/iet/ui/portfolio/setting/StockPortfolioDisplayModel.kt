/*
 * Holds one stock record's share count, buying price and date as text, with shares and price
 * defaulting to zero.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting

data class StockPortfolioDisplayModel(
        val stockId:String,
        val recordId: String,
        var numOfSharesBought: String = "0",
        var buyingPrice:String = "0.000",
        var date: String
)
