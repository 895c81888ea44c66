/*
 * Pairs an alert's on/off flag with a Double volumeNum for Gson JSON mapping.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

data class AlertSwitchVolumeNumBody(
        @SerializedName("switchOn")
        val switchOn: Boolean,
        @SerializedName("volumeNum")
        val volumeNum: Double
)
