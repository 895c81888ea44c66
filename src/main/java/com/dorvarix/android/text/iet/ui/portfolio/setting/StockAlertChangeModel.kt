/*
 * A mutable pair of an alert's on/off state and its value, which defaults to empty but may be
 * null.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting

data class StockAlertChangeModel(
    var switchOn: Boolean,
    var value: String? = "",
)
