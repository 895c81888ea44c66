/*
 * Holds a list of dividend content entries, which is empty by default.
 */
package com.dorvarix.android.text.iet.model.data

import java.util.ArrayList

data class StockDividendChart(
        var content: List<StockDividendContent> = ArrayList()
)
