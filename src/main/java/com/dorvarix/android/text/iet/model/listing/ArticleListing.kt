/*
 * Holds one listing page: page and segment counts, display type, extra URLs and segments, with
 * defaults for every field.
 */
package com.dorvarix.android.text.iet.model.listing

import androidx.annotation.Keep

@Keep
data class ArticleListing(
    var totalPage: Int = 0,
    var numOfSegments: Int = 0,
    var totalSegments: Int = 0,

    var showType: String = "",
    var addOnURL: List<String> = arrayListOf(),
    var segments: List<ArticleSegments> = arrayListOf(),

    var showStockList: Boolean = false,
)
