/*
 * Gson-mapped response with one AlertUpdateResult each for price alerts, change alerts and
 * followed stocks; all three are required constructor arguments.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

data class UpdateAllAlertResponse(
    @SerializedName("stockPriceAlert")
    val stockPriceAlert: AlertUpdateResult,
    @SerializedName("stockChangeAlert")
    val stockChangeAlert: AlertUpdateResult,
    @SerializedName("followedStock")
    val followedStock: AlertUpdateResult,
)
