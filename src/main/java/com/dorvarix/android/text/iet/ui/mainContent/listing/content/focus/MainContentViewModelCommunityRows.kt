/*
 * Turns one template Widget into the rows the main content list shows, by fetching community posts
 * through CommunityGraphqlRepository and copying each GraphQL post into CommunityPostDetail
 * display models. The widget's type picks the branch, and any other type yields an empty list
 * without calling the repository. Both queries pass 0 as their first argument and drop null list
 * entries before mapping. Missing nested fields are replaced with fixed defaults ("" for text, 0
 * or -1 for numbers, false for the badge), so the display models never receive those nulls.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus

import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.model.community.Media
import com.dorvarix.android.text.iet.model.community.MediaDetail
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.listing.Widget
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityShareMsg
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.MediaItem
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.util.community.CommunityModelUtil
import org.json.JSONObject

/**
 * The community template widgets: the recommended posts as one carousel row (a
 * CommunityPostDisplayModel), and the first page of a category's posts as one
 * "cmty_listing_widget" row per post, the form the community page's load-more appends
 * (CommonPostListingViewModel.templateLoadMorePostList). The category comes from the widget's
 * request data ("catId"); without one the listing holds the posts of every category.
 */
internal suspend fun communityWidgetRows(
    repo: CommunityGraphqlRepository,
    widget: Widget
): List<MainContentResultModel> = when (widget.type) {
    "cmty_recommended_post_widget" -> {
        // A null at any step of the chain (data, the query field or its list) gives an empty list
        // rather than an exception, and filterNotNull removes null entries. For example, a
        // returned list [p1, null, p2] leaves two posts to map.
        val posts = repo.searchRecommendCommunityPosts(0).data?.searchRecommendCommunityPosts?.list?.filterNotNull() ?: listOf()
        // An empty result produces no row at all instead of an empty carousel. total is posts.size
        // after null entries are removed, not a count from the server, so the [p1, null, p2]
        // example gives total = 2.
        if (posts.isEmpty()) listOf() else listOf(
            MainContentResultModel(
                type = widget.type, title = widget.title, itemId = widget.id, widget = widget,
                item = CommunityPostDisplayModel(total = posts.size, postDetail = posts.map { post ->
                    CommunityPostDetail(
                        hasLiked = post.hasLiked,
                        mainTag = post.mainTag,
                        displayDateStr = post.displayDateStr ?: "",
                        commentCount = post.commentCount,
                        content = post.content,
                        reactionCount = post.reactionCount ?: 0,
                        shareCount = post.shareCount,
                        shareMessage = CommunityShareMsg(
                            remark = post.shareMsg?.remark ?: "",
                            url = post.shareMsg?.url ?: "",
                            title = post.shareMsg?.title ?: ""
                        ),
                        postDate = post.postDate,
                        postId = post.postId,
                        title = post.title,
                        userId = post.userId,
                        userInfo = CommunityUserInfo(
                            name = post.userInfo?.name ?: "",
                            id = post.userInfo?.id ?: "",
                            imagePath = post.userInfo?.imagePath ?: "",
                            verifiedBadge = post.userInfo?.verifiedBadge ?: false,
                            verifiedBadgeDescription = post.userInfo?.verifiedBadgeDescription ?: ""
                        ),
                        media = SearchMedia(
                            total = post.media?.total,
                            mediaItem = post.media?.list?.filterNotNull()?.map { item ->
                                MediaItem(
                                    mediaId = item.mediaId,
                                    mediaType = item.mediaType ?: "",
                                    parentId = item.parentId ?: "",
                                    position = item.position ?: -1,
                                    src = item.src ?: "",
                                    width = item.width ?: -1,
                                    height = item.height ?: -1,
                                    likeCount = item.likeCount ?: ""
                                )
                            } ?: listOf()
                        ),
                        themeTagName = post.tagDetail?.mainTags?.firstOrNull()?.name ?: "",
                        pollId = post.pollId ?: "",
                        pollDisplayModel = CommunityModelUtil.graphQLtoPollDisplayModel(post.poll),
                        pin = post.pin,
                        isPinnedMannualListPost = post.isPinnedMannualListPost
                    )
                })
            )
        )
    }
    "cmty_listing_widget" -> {
        // catId is always a non-null String. A null requestData becomes "", which JSONObject
        // rejects with an exception, and malformed JSON throws as well; the catch turns both cases
        // into "". Because the catch is on Exception, any other failure while parsing also ends up
        // as "".
        val catId = try {
            // optString returns "" when the key is absent, and coerces a non-string value to text,
            // so {"catId": 12} yields "12".
            JSONObject(widget.dataSource.requestData ?: "").optString("catId")
        } catch (e: Exception) {
            ""
        }
        // The same null handling as the recommended branch applies, and the parsed catId is passed
        // through unchanged, including "". Zero posts give an empty list, so the widget adds no
        // rows.
        val posts = repo.searchCommunityPostQuery(0, catId = catId).data?.searchCommunityPosts?.list?.filterNotNull() ?: listOf()
        // Each post becomes its own row, so N posts give N rows that share the widget's title, id
        // and widget reference. The type is written as the literal "cmty_listing_widget", which
        // equals widget.type in this branch. Unlike the recommended branch, these details also
        // fill file. In file, a missing position defaults to 0 instead of the -1 used for media
        // items, and a missing total defaults to 0 while the media total stays nullable.
        posts.map { post ->
            MainContentResultModel(
                type = "cmty_listing_widget", title = widget.title, itemId = widget.id, widget = widget,
                item = CommunityPostDetail(
                    hasLiked = post.hasLiked,
                    mainTag = post.mainTag,
                    displayDateStr = post.displayDateStr ?: "",
                    commentCount = post.commentCount,
                    content = post.content,
                    reactionCount = post.reactionCount ?: 0,
                    shareCount = post.shareCount,
                    shareMessage = CommunityShareMsg(
                        remark = post.shareMsg?.remark ?: "",
                        url = post.shareMsg?.url ?: "",
                        title = post.shareMsg?.title ?: ""
                    ),
                    postDate = post.postDate,
                    postId = post.postId,
                    title = post.title,
                    userId = post.userId,
                    userInfo = CommunityUserInfo(
                        name = post.userInfo?.name ?: "",
                        id = post.userInfo?.id ?: "",
                        imagePath = post.userInfo?.imagePath ?: "",
                        verifiedBadge = post.userInfo?.verifiedBadge ?: false,
                        verifiedBadgeDescription = post.userInfo?.verifiedBadgeDescription ?: ""
                    ),
                    media = SearchMedia(
                        total = post.media?.total,
                        mediaItem = post.media?.list?.filterNotNull()?.map { item ->
                            MediaItem(
                                mediaId = item.mediaId,
                                mediaType = item.mediaType ?: "",
                                parentId = item.parentId ?: "",
                                position = item.position ?: -1,
                                src = item.src ?: "",
                                width = item.width ?: -1,
                                height = item.height ?: -1,
                                likeCount = item.likeCount ?: ""
                            )
                        } ?: listOf()
                    ),
                    themeTagName = post.tagDetail?.mainTags?.firstOrNull()?.name ?: "",
                    pollId = post.pollId ?: "",
                    pollDisplayModel = CommunityModelUtil.graphQLtoPollDisplayModel(post.poll),
                    pin = post.pin,
                    isPinnedMannualListPost = post.isPinnedMannualListPost,
                    file = Media(
                        list = ArrayList(post.file?.list?.filterNotNull()?.map { item ->
                            MediaDetail(
                                mediaId = item.mediaId,
                                mediaType = item.mediaType ?: "",
                                parentId = item.parentId ?: "",
                                src = item.src ?: "",
                                position = item.position ?: 0,
                                originalFilename = item.originalFilename ?: ""
                            )
                        } ?: listOf()),
                        total = post.file?.total ?: 0
                    )
                )
            )
        }
    }
    else -> listOf()
}
