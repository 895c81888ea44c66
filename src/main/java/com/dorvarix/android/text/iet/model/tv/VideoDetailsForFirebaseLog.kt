/*
 * Holds mutable tab, position and entry flags; position defaults to -1 and both flags to false.
 */
package com.dorvarix.android.text.iet.model.tv

data class VideoDetailsForFirebaseLog(
    var currentTabName: String = "",
    var currentPosition: Int = -1,
    var isProgramListing: Boolean = false,
    var isArticleDetailInlineVideoEnter: Boolean = false,
)
