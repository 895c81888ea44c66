/*
 * Mutable holder for one community post, with most properties defaulting to an empty string, zero,
 * false or a new object, so a post can be built first and filled in later.
 */
package com.dorvarix.android.text.iet.model.community

import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel

/**
 * Not a data class, so equality is by reference; viewType has no default and must always be
 * passed.
 */
class PostContent(
    var hasLiked: Boolean = false,
    var commentCount: Int = 0,
    var content: String = "",
    var displayDateStr: String = "",
    var postDate: String = "",
    var postId: String = "",
    var previousSpamCheck: Boolean = false,
    var reactionCount: Int = 0,
    var reactionType: ReactionType = ReactionType(),
    var shareCount: Int = 0,
    var shareMsg: CommunityShareMsg = CommunityShareMsg(),
    var title: String = "",
    var updatedAt: String = "",
    var userId: String = "",
    var userInfo: UserInfo = UserInfo(),
    var media: Media = Media(),
    var tagName: String = "",
    var tagId: String = "",
    var voteDisplayModel: VoteDisplayModel = VoteDisplayModel(),
    var file: Media = Media(),
    var viewType: PostContentType
)
