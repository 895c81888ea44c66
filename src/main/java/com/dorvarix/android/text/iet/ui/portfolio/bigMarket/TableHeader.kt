/*
 * Mutable holder for one column header's name, defaulting to empty.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket

data class TableHeader(
    var headerName: String = "")
