/*
 * Describes one dividend entry; every field is a string that defaults to empty, so dates and other
 * values stay unparsed here.
 */
package com.dorvarix.android.text.iet.model.data

data class StockDividendContent(
        var finyear: String = "",
        var canndate: String = "",
        var particulartc: String = "",
        var particularsc: String = "",
        var particulareng: String = "",
        var exdate: String = "",
        var bkclosefrom: String = "",
        var bkcloseto: String = "",
        var paydate: String = ""
)
