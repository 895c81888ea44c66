/*
 * Holds one media record's ids, type, source, width, height, like count, position and filename;
 * every field defaults to empty or zero.
 */
package com.dorvarix.android.text.iet.model.community

data class MediaDetail(
        var mediaId: String = "",
        var mediaType: String = "",
        var parentId: String = "",
        var src: String = "",
        var width: Int = 0,
        var height: Int = 0,
        var likeCount: String = "",
        var position: Int = 0,
        var originalFilename: String = ""
)
