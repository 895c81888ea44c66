/*
 * One chart point: a numeric value and its day/month axis label.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.shortselling

data class ShortSellingChartDisplayModel(
    val data: Float,
    val date: String,
)
