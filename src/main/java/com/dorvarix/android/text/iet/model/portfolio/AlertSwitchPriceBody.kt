/*
 * Pairs an alert's on/off flag with a Double price for Gson JSON mapping.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

data class AlertSwitchPriceBody(
        @SerializedName("switchOn")
        val switchOn: Boolean,
        @SerializedName("price")
        val price: Double
)
