/*
 * Describes one user's alert conditions for one stock as a Gson-mapped object: two target-price
 * bounds, two change bounds, two percentage-change bounds, a volume threshold and a flag that
 * turns the whole alert on or off.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

data class StockPriceAlertBody(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("stockId")
    val stockId: Int,
    @SerializedName("equalOrHigherThanTargetPrice")
    val equalOrHigherThanTargetPrice: AlertSwitchPriceBody,
    @SerializedName("equalOrLowerThanTargetPrice")
    val equalOrLowerThanTargetPrice: AlertSwitchPriceBody,
    @SerializedName("moreThanTargetChange")
    val moreThanTargetChange: AlertSwitchPriceBody,
    @SerializedName("lessThanTargetChange")
    val lessThanTargetChange: AlertSwitchPriceBody,
    @SerializedName("moreThanChangeTargetPercentage")
    val moreThanChangeTargetPercentage: AlertSwitchPercentageBody,
    @SerializedName("lessThanChangeTargetPercentage")
    val lessThanChangeTargetPercentage: AlertSwitchPercentageBody,
    @SerializedName("moreThanVolumeNum")
    val moreThanVolumeNum: AlertSwitchVolumeNumBody,
    @SerializedName("switchOnStockPriceAlert")
    val switchOnStockPriceAlert: Boolean
)
