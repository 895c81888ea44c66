/*
 * Pairs a name with a mutable list of UploadStock entries, both empty by default.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class UploadPortfolioList(
    var name: String = "",
    var stocks: MutableList<UploadStock> = mutableListOf()
)
