/*
 * Gson model pairing the id under "portfo-entry-list-cate-id" with the CategoryInfo list under
 * "category_info"; both default to empty.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class Community(
    @SerializedName("portfo-entry-list-cate-id")
    var portfoEntryListCateId: String = "",
    @SerializedName("category_info")
    var categoryInfo: List<CategoryInfo> = listOf()
)
