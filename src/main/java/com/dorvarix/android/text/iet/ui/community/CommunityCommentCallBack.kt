package com.dorvarix.android.text.iet.ui.community

import com.dorvarix.android.text.iet.model.community.CommunityUserInfo

/**
 * Actions a post page's rows hand to the screen that hosts the comment sheet.
 */
interface CommunityCommentCallBack {
    fun addComment(
        itemId: String,
        commentId: String,
        userId: String,
        replayUserName: String = "",
        linkingCommentId: String? = null,
        isFromSNS: Boolean = false
    )

    fun intentToLogin()

    fun goToUserProfilePage(userId: String, userInfo: CommunityUserInfo?, isClickOnComment: Boolean = false)
}
