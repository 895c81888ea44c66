/*
 * Holds one portfolio's editorial detail as read from JSON by Gson, binding each property to its
 * JSON key through SerializedName, including hyphenated keys that cannot be Kotlin names. Amounts,
 * percentages and units stay as strings, so callers must parse them before doing arithmetic.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.editorial.BonusDividend
import com.dorvarix.android.text.iet.model.editorial.Income

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * Any key missing from the JSON then keeps its default: "0" for most amounts, "" for text, dates
 * and unrealizedIncome, 0 for id, and an empty list for collections.
 */
data class EditorialDetail(
    @SerializedName("early-year-value") var earlyYearValue: String = "0",
    @SerializedName("author") var author: String = "",
    @SerializedName("description") var description: String = "",
    @SerializedName("start-date") var startDate: String = "",
    @SerializedName("initial-value") var initialValue: String = "0",
    @SerializedName("total-value") var totalValue: String = "0",
    @SerializedName("percent-return") var percentReturn: String = "0",
    @SerializedName("stock-value") var stockValue: String = "0",
    @SerializedName("selling-point") var sellingPoint: List<String> = mutableListOf(),
    @SerializedName("order-unit") var orderUnit: String = "0",
    @SerializedName("name") var name: String = "",
    @SerializedName("initial-date") var initialDate: String = "",
    @SerializedName("details") var details: List<Detail> = mutableListOf(),
    @SerializedName("id") var id: Int = 0,
    @SerializedName("amount-return") var amountReturn: String = "0",
    @SerializedName("cash-flow") var cashFlow: String = "0",
    @SerializedName("update-date") var updateDate: String = "",
    @SerializedName("summaries") var summarie: List<Summarie> = mutableListOf(),

    @SerializedName("unrealizedIncome") var unrealizedIncome: String = "",
    @SerializedName("details-bonusDividend") var bonusDividend: List<BonusDividend> = mutableListOf(),
    @SerializedName("inComeList") var inComeList:List<Income> = mutableListOf()
)
