/*
 * Holds one dividend chart, which defaults to a chart with no entries.
 */
package com.dorvarix.android.text.iet.model.data

data class StockDividendData(
        var chart: StockDividendChart = StockDividendChart()
)
