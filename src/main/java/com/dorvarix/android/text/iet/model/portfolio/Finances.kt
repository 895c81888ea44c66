/*
 * Holds one portfolio position as Gson reads it, mapping hyphenated JSON keys onto mutable String
 * fields.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * Numbers stay text: unit, nominal, both prices, market value and id default to "0", while name,
 * both dates and percentReturn default to empty.
 */
data class Finances(
    @SerializedName("unit")
    var unit: String = "0",
    @SerializedName("last-trade-date")
    var lastTradeDate: String = "",
    @SerializedName("nominal")
    var nominal: String = "0",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("average-buy-price")
    var averageBuyPrice: String = "0",
    @SerializedName("market-value")
    var marketValue: String = "0",
    @SerializedName("id")
    var id: String = "0",
    @SerializedName("update-date")
    var updateDate: String = "",
    @SerializedName("percent-return")
    var percentReturn: String = ""
)
