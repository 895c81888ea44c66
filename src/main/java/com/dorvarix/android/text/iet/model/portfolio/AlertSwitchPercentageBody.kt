/*
 * Pairs an alert's on/off flag with a Double percentage for Gson JSON mapping.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

data class AlertSwitchPercentageBody(
        @SerializedName("switchOn")
        val switchOn: Boolean,
        @SerializedName("percentage")
        val percentage: Double
)
