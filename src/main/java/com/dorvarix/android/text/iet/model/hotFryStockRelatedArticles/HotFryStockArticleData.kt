/*
 * Holds one page of related article contents parsed by Gson; absent keys keep the zero or
 * empty-list defaults.
 */
package com.dorvarix.android.text.iet.model.hotFryStockRelatedArticles

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.listing.Content

data class HotFryStockArticleData(
    val total: Int = 0,
    @SerializedName("page_size")
    val pageSize: Int = 0,
    @SerializedName("start_index")
    val startIndex: Int = 0,
    val contents: List<Content> = ArrayList()
)
