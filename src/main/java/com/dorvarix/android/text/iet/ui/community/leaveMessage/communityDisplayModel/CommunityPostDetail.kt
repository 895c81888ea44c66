/*
 * Holds one community post as the screen shows it: text, counts, author, media, file, poll, tags
 * and pin flags. Only postId and userInfo have no default, so every other field may be left out
 * when building one. The var fields (like state, reaction count, date text, poll model, type, post
 * total, pin and tag data) can be changed in place after creation.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel

import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.model.community.Media
import com.dorvarix.android.text.iet.model.community.RecommendTagListing
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel

/**
 * Being a data class, equality and hashCode cover every field, vars included, so changing a var
 * alters both.
 */
data class CommunityPostDetail(
        var hasLiked: Boolean? = null,
        val mainTag: String? = null,
        var displayDateStr: String = "",
        val commentCount: Int? = null,
        val content: String? = null,
        var reactionCount: Int = 0,
        val shareCount: Int? = null,
        val shareMessage: CommunityShareMsg? = null,
        val postDate: String? = null,
        val postId: String,
        val title: String? = null,
        val userId: String? = null,
        val userInfo: CommunityUserInfo,
        val media: SearchMedia? = SearchMedia(),
        val themeTagName: String = "",
        val pollId: String? = "",
        var pollDisplayModel: VoteDisplayModel? = null,
        var type: PostDetailType = PostDetailType.POST,
        var totalPostNum: Int = 0,
        var pin: Boolean? = false,
        var recommendTagListing: RecommendTagListing? = null,
        var isPinnedMannualListPost: Boolean? = false,
        val file: Media = Media(),
        val postStatus: String? = "",
)
