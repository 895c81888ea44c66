/*
 * Plain holder of stock display values with no Parcelable or Gson mapping; stockPrice defaults to
 * 1.0f.
 */
package com.dorvarix.android.text.iet.model.stock

data class StockDemo(
    var id: Int = 0,
    var rank: Int = 0,
    var stockName: String = "",
    var stockCode: String = "",
    var increment: Int = 0,
    var stockPrice: Float = 1.0f,
    var percentage: String = "",
    var stockNum: Int = 0,
    var status: String = ""
)
