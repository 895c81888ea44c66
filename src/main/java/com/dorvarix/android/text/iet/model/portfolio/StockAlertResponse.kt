/*
 * Gson-mapped reply that mirrors StockAlertBody's keys but parses the nested alerts into
 * StockPriceAlert and StockChangeAlert models.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * userId here is an Int, while the nested StockChangeAlert carries userId as a String.
 */
data class StockAlertResponse(
    @SerializedName("stockPriceAlert")
    val stockPriceAlert: StockPriceAlert,
    @SerializedName("isFollowedStock")
    val isFollowedStock: Boolean,
    @SerializedName("stockId")
    val stockId: Int,
    @SerializedName("stockChangeAlert")
    val stockChangeAlert: StockChangeAlert,
    @SerializedName("userId")
    val userId: Int
)
