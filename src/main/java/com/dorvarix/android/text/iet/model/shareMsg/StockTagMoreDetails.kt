/*
 * Carries the fields of a stock tag as Gson reads them from JSON.
 */
package com.dorvarix.android.text.iet.model.shareMsg

import com.google.gson.annotations.SerializedName

/**
 * nominal has no annotation, so by default Gson matches it by its field name.
 */
data class StockTagMoreDetails(
  @SerializedName("stock_name")
    var stockName: String?,
  @SerializedName("stock_code")
    var stockCode: String?,
    var nominal: String?,
  @SerializedName("percentage_change")
    var percentageChange : String?
)
