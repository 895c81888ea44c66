/*
 * Top of a nested structure: a mutable list of UploadPortfolioList entries, empty by default.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class UploadPortfolio(
    var portfolios: MutableList<UploadPortfolioList> = mutableListOf()
)
