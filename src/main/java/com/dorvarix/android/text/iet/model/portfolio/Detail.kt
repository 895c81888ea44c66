/*
 * Holds one portfolio detail record as Gson maps it from JSON, with each property bound to a
 * hyphenated key through @SerializedName. Almost every value is kept as a String, including
 * prices, percentages, units and the triggered flag, so callers must parse them before doing
 * arithmetic or logic. Only id is an Int, and sellingPoint is a list of strings.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can call it,
 * which keeps these defaults for keys missing from the JSON.
 */
data class Detail(
        @SerializedName("suggest-price")
        var suggestPrice: String = "0",
        @SerializedName("cut-loss")
        var cutLoss: String = "0",
        @SerializedName("triggered")
        var triggered: String = "true",
        @SerializedName("article-id")
        var articleId: String = "0",
        @SerializedName("finance-id")
        var financeId: String = "0",
        @SerializedName("start-date")
        var startDate: String = "",
        @SerializedName("stop-profit")
        var stopProfit: String = "0",
        @SerializedName("percent-return")
        var percentReturn: String = "0",
        @SerializedName("unit")
        var unit: String = "0",
        @SerializedName("create-date")
        var createDate: String = "",
        @SerializedName("selling-point")
        var sellingPoint: List<String> = mutableListOf(),
        @SerializedName("price")
        var price: String = "0",
        @SerializedName("name")
        var name:String = "",
        @SerializedName("target-price")
        var targetPrice:String = "0",
        @SerializedName("market-value")
        var marketValue: String = "0",
        @SerializedName("id")
        var id:Int = 0,
        @SerializedName("update-date")
        var updateDate: String = "",
        @SerializedName("transaction-type")
        var transactionType: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("detail-type")
        var detailType: String = ""
)
