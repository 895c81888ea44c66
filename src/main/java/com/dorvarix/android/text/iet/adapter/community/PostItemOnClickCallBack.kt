/*
 * Actions that a community post row hands to its screen: liking, commenting, sharing, the more
 * menu, opening the post, its images or its author's profile, the login page and a verification
 * badge. Every call except goToLoginPage carries the post id, so the receiver can tell which post
 * was acted on.
 */
package com.dorvarix.android.text.iet.adapter.community

import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia

interface PostItemOnClickCallBack {
    fun setEmoji(isLike: Boolean, postId: String)

    fun setComment(postId: String, userId: String, sourceTagId: String, themeTagName: String)

    fun getShareMsg(themeTagName: String, postId: String)

    fun setMoreAction(postId: String, title: String, content: String, userId: String, position: Int, media: SearchMedia, mainTag: String, themeTagName: String)

    fun intentToPost(postId: String, userId: String, sourceTagId: String)

    fun intentToViewImage(currentPosition: Int, imageList: ArrayList<String>, item: CommunityPostDetail, imageListName: ArrayList<String>, postId: String)

    fun goToUserProfilePage(userId: String, userInfo: CommunityUserInfo, postId: String)

    fun goToLoginPage()

    fun verificationBadgeAction(desc: String, postId: String, postUserId: String)
}
