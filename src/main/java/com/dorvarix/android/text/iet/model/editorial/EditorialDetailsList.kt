/*
 * Wraps one page of editorial portfolios parsed by Gson; total, offset and limit are read under
 * their own property names.
 */
package com.dorvarix.android.text.iet.model.editorial

import com.google.gson.annotations.SerializedName

data class EditorialDetailsList(
    @SerializedName("editorial-portfolios")
    var editorialPortfolios: List<EditorialDetail> = arrayListOf(),
    var total: Int = 0,
    var offset: Int = 0,
    var limit: Int = 0
)
