/*
 * Request payload pairing one stock's price alert and change alert with follow status and user,
 * serialized by Gson under the annotated key names.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * Unlike StockAlertResponse, the nested alerts use the Body types, and no field has a default.
 */
data class StockAlertBody(
    @SerializedName("stockPriceAlert")
    val stockPriceAlert: StockPriceAlertBody,
    @SerializedName("isFollowedStock")
    val isFollowedStock: Boolean,
    @SerializedName("stockId")
    val stockId: Int,
    @SerializedName("stockChangeAlert")
    val stockChangeAlert: StockChangeAlertBody,
    @SerializedName("userId")
    val userId: Int
)
