/*
 * Holds paged stock financial report data: page and segment counts, display options and segments.
 * Every field has an empty or zero default, except the nullable total segment count.
 */
package com.dorvarix.android.text.iet.model.data.stockFinReport

data class StockFinReport(
    var totalPage: Int = 0,
    var totalSegments: Int? = null,
    var numOfSegments: Int = 0,
    var showType: String = "",
    var addOnURL: String = "",
    var segments:List<StockFinReportSegments> = emptyList(),
    var showStockList:Boolean = false
)
