package com.dorvarix.android.text.iet.model.stock.newStockModel

/**
 * Plain value holder for a code and three name strings, all of them non-null.
 */
data class StockTagDetail(val nametc: String, val namesc: String, val nameeng: String, val code: String) {
}
