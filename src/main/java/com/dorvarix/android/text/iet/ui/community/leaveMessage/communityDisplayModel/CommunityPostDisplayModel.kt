/*
 * Groups a list of post details with a total, an edit flag and a position defaulting to -1.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel

data class CommunityPostDisplayModel(
        var total: Int? = 0,
        var postDetail: List<CommunityPostDetail> = listOf(),
        val isEditPost: Boolean = false,
        val posPost: Int = -1
)
