/*
 * Gson maps an alert's on/off flag and its price, percentage and volumeNum values, each a nullable
 * string, from JSON.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

data class AlertSwitchModel(
        @SerializedName("switchOn")
        val switchOn: Boolean,
        @SerializedName("price")
        val price: String?,
        @SerializedName("percentage")
        val percentage: String?,
        @SerializedName("volumeNum")
        val volumeNum: String?
)
