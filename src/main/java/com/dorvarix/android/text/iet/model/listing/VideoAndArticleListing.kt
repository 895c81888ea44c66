/*
 * Mutable holder of page and segment counts, a show type, an add-on URL and a segment list.
 */
package com.dorvarix.android.text.iet.model.listing

data class VideoAndArticleListing (
    var totalPage: Int = 0,
    var totalSegments: Int = 0,
    var numOfSegments: Int = 0,
    var showType: String = "",
    var addOnURL: String = "",
    var segments: MutableList<VideoAndArticleSegment> = ArrayList()
)
