/*
 * Mutable tag record whose id and name default to empty and whose post total defaults to zero.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel

data class RecentSearchTag(
    var tagId : String = "",
    var tagName : String = "",
    var postTotalNum : Int = 0
)
