/*
 * A mutable record of three ints, a float and a string, each defaulting to zero or an empty
 * string.
 */
package com.dorvarix.android.text.iet.model.stock

data class StockPriorityDetail(
    var recordId: Int = 0,
    var numOfSharesBought: Int = 0,
    var portfolioId: Int = 0,
    var buyingPrice: Float = 0f,
    var nominal: String = ""
)
