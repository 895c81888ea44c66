/*
 * Holds one user's on/off settings for several movement alerts on one stock, as a Gson-mapped data
 * object with no logic.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

data class StockChangeAlertBody(
    @SerializedName("userId")
    val userId: Int,

    @SerializedName("stockId")
    val stockId: Int,

    @SerializedName("wkHigh_52_alert")
    val wkHigh52Alert: Boolean,

    @SerializedName("wkLow_52_alert")
    val wkLow52Alert: Boolean,

    @SerializedName("continuous_rise_alert")
    val continuousRiseAlert: Boolean,

    @SerializedName("continuous_fall_alert")
    val continuousFallAlert: Boolean,

    @SerializedName("volumeAbnormal_alert")
    val volumeAbnormalAlert: Boolean,

    @SerializedName("oneMonthLow_alert")
    val oneMonthLowAlert: Boolean,

    @SerializedName("oneMonthHigh_alert")
    val oneMonthHighAlert: Boolean,

    @SerializedName("switchOnStockChangeAlert")
    val switchOnStockChangeAlert: Boolean
)
