package com.dorvarix.android.text.iet.model.editorial

import com.google.gson.annotations.SerializedName

/**
 * The editorial portfolios listed on the editorial page.
 */
data class EditorialSummaryList(
    @SerializedName("editorial_portfolios")
    var editorialPortfolios: List<EditorialSummary>? = listOf()
)
