/*
 * Holds one page of video segments with its paging counts; each field defaults to zero, empty text
 * or an empty list.
 */
package com.dorvarix.android.text.iet.model.listing

data class VideoListing(
    var totalPage : Int = 0,
    var totalSegments : Int = 0,
    var numOfSegments : Int = 0,
    var showType : String ="",
    var addOnURL : String = "",
    var segments : List<VideoSegments> = ArrayList()
)
