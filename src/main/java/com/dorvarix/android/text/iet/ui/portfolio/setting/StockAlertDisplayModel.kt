/*
 * Holds one stock's alert settings for display: a follow flag, the stock and user ids, seven
 * boolean event alerts, two master switches, and seven price, change, percentage and volume
 * thresholds held as StockAlertChangeModel values.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting

/**
 * Only stockId and userId are val; every other property is var so the UI can edit it in place, and
 * since equals and hashCode cover all of them, such edits change equality.
 */
data class StockAlertDisplayModel(
    //for UI display
    var isFollowedStock: Boolean,
    val stockId: String,
    val userId: String,


    var wkHigh52Alert: Boolean,
    var wkLow52Alert: Boolean,
    var continuousRiseAlert: Boolean,
    var continuousFallAlert: Boolean,
    var volumeAbnormalAlert: Boolean,
    var oneMonthLowAlert: Boolean,
    var oneMonthHighAlert: Boolean,


    var switchOnStockChangeAlert : Boolean,
    var switchOnStockPriceAlert : Boolean,

    //price
    var equalOrHigherThanTargetPrice: StockAlertChangeModel,
    var equalOrLowerThanTargetPrice: StockAlertChangeModel,

    //change
    var moreThanTargetChange: StockAlertChangeModel,
    var lessThanTargetChange: StockAlertChangeModel,

    //changePercent
    var moreThanChangeTargetPercentage: StockAlertChangeModel,
    var lessThanChangeTargetPercentage: StockAlertChangeModel,

    //volume
    var moreThanVolumeNum: StockAlertChangeModel
)
