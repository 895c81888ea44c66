/*
 * Pairs an original string and its end position with a replacement value, which defaults to empty
 * but may be set to null.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel

data class DynamicLinkDisplayModel (
    val oldValue : String,
    var newValue : String? = "",
    val endPos : Int
)
