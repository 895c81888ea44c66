package com.dorvarix.android.text.iet.model.stock.newStockModel

import com.dorvarix.android.text.iet.model.stock.StockTag

/**
 * Holds a count, a timestamp string and a StockTag list. The count isn't computed from the list
 * here.
 */
data class StockTagModel(val count: Int, val timestamp: String, val content: List<StockTag>)
