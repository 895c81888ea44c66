/*
 * Gson target that wraps a stock data list read from the JSON "data" field.
 */
package com.dorvarix.android.text.iet.repository.stock

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.data.StockData

data class StockDataListResponse(
    @SerializedName("data")
    val data: List<StockData>
)
