/*
 * Holds one shareholding record; all eight fields are nullable strings, so changes and percentages
 * stay as unparsed text.
 */
package com.dorvarix.android.text.iet.model.data.stockHolding

/**
 * Every default is an empty string, so a no-argument constructor exists.
 */
data class StockHolding(var errCode: String? = "",
                        var id: String? = "",
                        var stockId: String? = "",
                        var shareholder: String? = "",
                        var reportDate: String? = "",
                        var change: String? = "",
                        var changePercentage: String? = "",
                        var updatedPercentage: String? = ""
) {
   }
