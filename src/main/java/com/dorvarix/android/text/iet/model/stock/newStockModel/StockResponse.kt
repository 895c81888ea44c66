/*
 * Response wrapper with status, message and error values and a data payload that defaults to empty
 * contents.
 */
package com.dorvarix.android.text.iet.model.stock.newStockModel

data class StockResponse(val status: Int? = 0, val message: String? = "",
                         val error: String? = "",
                         val data: StockResponseContents = StockResponseContents())
