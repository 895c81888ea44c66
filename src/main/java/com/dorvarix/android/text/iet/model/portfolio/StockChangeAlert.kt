/*
 * Gson model of one user's change-alert settings for one stock: a Boolean per condition plus
 * switchOnStockChangeAlert, with each JSON key fixed by an annotation.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * The annotations map keys that Kotlin names cannot spell directly, such as "wkHigh_52_alert" to
 * wkHigh52Alert, so renaming a property leaves parsing unchanged.
 */
data class StockChangeAlert(
    @SerializedName("userId")
    val userId: String,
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
