/*
 * Holds one user's price, change, percentage-change and volume alert settings for one stock, as a
 * Gson-mapped data object with no logic; each of the seven alerts is an AlertSwitchModel, plus one
 * separate Boolean.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * Here userId is a String, while StockChangeAlertBody types it as Int, so an id passed between the
 * two needs converting.
 */
data class StockPriceAlert(

    @SerializedName("userId")
    val userId: String,

    @SerializedName("stockId")
    val stockId: Int,

    @SerializedName("equalOrHigherThanTargetPrice")
    val equalOrHigherThanTargetPrice: AlertSwitchModel,

    @SerializedName("equalOrLowerThanTargetPrice")
    val equalOrLowerThanTargetPrice: AlertSwitchModel,

    @SerializedName("moreThanTargetChange")
    val moreThanTargetChange: AlertSwitchModel,

    @SerializedName("lessThanTargetChange")
    val lessThanTargetChange: AlertSwitchModel,

    @SerializedName("moreThanChangeTargetPercentage")
    val moreThanChangeTargetPercentage: AlertSwitchModel,

    @SerializedName("lessThanChangeTargetPercentage")
    val lessThanChangeTargetPercentage: AlertSwitchModel,

    @SerializedName("moreThanVolumeNum")
    val moreThanVolumeNum: AlertSwitchModel,

    @SerializedName("switchOnStockPriceAlert")
    val switchOnStockPriceAlert: Boolean
)
