/*
 * Mutable data class for one comment on a post. Every property has a default, so it can be created
 * empty and filled in later.
 */
package com.dorvarix.android.text.iet.model.community

/**
 * Only parentId is nullable. userInfo and reply each start as a new default object.
 */
data class PostComment(
    var hasLiked: Boolean = false,
    var displayDateStr: String = "",
    var commentDate: String = "",
    var commentId: String = "",
    var content: String = "",
    var itemId: String = "",
    var reactionCount: Int = 0,
    var shareCount: Int = 0,
    var type: String = "",
    var updatedAt: String = "",
    var userId: String = "",
    var userInfo: UserInfo = UserInfo(),
    var reply: Reply = Reply(),
    var parentId: String? = null,
    var isFromSNS: Boolean = false
)
