/*
 * Holds one portfolio record as Gson reads it from JSON. Each @SerializedName maps a hyphenated
 * key onto a camel-case property. Every field is a mutable String except sellingPoint, which is a
 * list of strings.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys absent
 * from the JSON keep "" or an empty list instead of null. Numeric-looking values such as price and
 * unit stay as text and must be parsed before any arithmetic.
 */
data class Record(
    @SerializedName("suggest-price") var suggestPrice:String = "",
    @SerializedName("cut-loss") var cutLoss:String = "",
    @SerializedName("triggered") var triggered:String = "",
    @SerializedName("article-id") var articleId:String = "",
    @SerializedName("finance-id") var financeId:String = "",
    @SerializedName("stop-profit") var stopProfit:String = "",
    @SerializedName("sold-unit") var soldUnit:String = "",
    @SerializedName("strategy-date") var strategyDate:String = "",
    @SerializedName("percent-return") var percentReturn:String = "",
    @SerializedName("unit") var unit:String = "",
    @SerializedName("selling-point") var sellingPoint:List<String> = ArrayList(),
    @SerializedName("price") var price:String = "",
    @SerializedName("order-unit") var orderUnit:String = "",
    @SerializedName("detail-type") var detailType:String = "",
    @SerializedName("target-price") var targetPrice:String = "",
    @SerializedName("market-value") var marketValue:String = "",
    @SerializedName("update-date") var updateDate:String = "",
    @SerializedName("finance-name") var financeName:String = "",
    @SerializedName("transaction-type") var transactionType:String = "",
    @SerializedName("status") var status:String = "",
    @SerializedName("action") var action:String = "",
)
