/*
 * Wraps the chart points of an editorial portfolio, starting as an empty mutable list.
 */
package com.dorvarix.android.text.iet.model.editorial

import com.dorvarix.android.text.iet.model.portfolio.ChartData

data class EditorialChart(
    var records: MutableList<ChartData> = mutableListOf()
)
