/*
 * Groups a named list of stocks with a data types string.
 */
package com.dorvarix.android.text.iet.model.preset

data class PortfolioElement(
    val name: String,
    val dataTypes: String,
    val stocks: List<Stock>
)
