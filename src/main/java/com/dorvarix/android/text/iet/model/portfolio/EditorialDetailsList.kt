/*
 * Holds one Gson-parsed page of editorial portfolio entries, plus its total, offset and limit
 * paging counts.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

data class EditorialDetailsList (
    @SerializedName("editorial-portfolios")
    var editorialPortfolios: List<EditorialDetail> = ArrayList(),
    var total: Int = 0,
    var offset: Int = 0,
    var limit: Int = 0
)
