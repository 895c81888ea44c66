/*
 * Carries the fields of a stock quote as Gson reads them from JSON.
 */
package com.dorvarix.android.text.iet.model.shareMsg

import com.google.gson.annotations.SerializedName

/**
 * The JSON key nominal fills nominalPrice, and any key missing from the JSON leaves its field
 * null.
 */
data class StockQuoteMoreDetails(
  @SerializedName("stock_name")
    var stockName: String?,
  @SerializedName("stock_code")
    var stockCode: String?,
  @SerializedName("nominal")
    var nominalPrice: String?,
  @SerializedName("percentage_change")
    var changeInPercent : String?
)
