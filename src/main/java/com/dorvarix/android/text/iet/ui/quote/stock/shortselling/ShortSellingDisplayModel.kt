/*
 * One table row of short-selling figures, kept as display-ready strings.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.shortselling

data class ShortSellingDisplayModel(
    val date: String,
    val shortSellingAmount: String,
    val tradingAmount: String,
    val shortSellingAmountPercent: String,
)
