/*
 * Wraps dividend data in one mutable property that defaults to an empty instance.
 */
package com.dorvarix.android.text.iet.model.data

data class StockDividend(
        var data: StockDividendData = StockDividendData()
)
