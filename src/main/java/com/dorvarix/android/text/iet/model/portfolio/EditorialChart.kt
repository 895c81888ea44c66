/*
 * Mutable holder for a list of ChartData records, starting as a new empty list for each instance.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class EditorialChart(
    var records: MutableList<ChartData> = mutableListOf()
)
