/*
 * Declares the suspend-only contract for the community feature's GraphQL access: tag and category
 * searches, post and comment reads, reactions, reports, shares, polls, post and comment editing,
 * and hide-item management. Every member is a suspend function, so callers must invoke it from a
 * coroutine. Most members return Apollo's ApolloResponse wrapping a generated Query or Mutation
 * Data type, leaving the caller to read its data and errors. Four tag and category searches
 * instead return already-mapped display models. Paging is passed on each call as a page or pageNo
 * argument.
 */
package com.dorvarix.android.text.iet.repository.community

import com.apollographql.apollo3.api.ApolloResponse
import com.dorvarix.android.text.iet.model.community.search.SearchCategoryModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.community.CreateCommunityCommentMutation
import com.dorvarix.community.CreateCommunityHideItemMutation
import com.dorvarix.community.CreateCommunityPostMutation
import com.dorvarix.community.CreateCommunityReactionMutation
import com.dorvarix.community.CreateCommunityReportMutation
import com.dorvarix.community.CreateCommunityVoteMutation
import com.dorvarix.community.CreateShareMutation
import com.dorvarix.community.DeleteCommunityCommentMutation
import com.dorvarix.community.DeleteCommunityHideItemMutation
import com.dorvarix.community.DeleteCommunityReactionMutation
import com.dorvarix.community.DeletePostMutation
import com.dorvarix.community.GetCommunityCommentByCommentIdQuery
import com.dorvarix.community.GetCommunityPostByPostIdQuery
import com.dorvarix.community.GetCommunityReactionTypeQuery
import com.dorvarix.community.GetCommunityReportReasonQuery
import com.dorvarix.community.GetShareMsgQuery
import com.dorvarix.community.GetTagIdBySynonymQuery
import com.dorvarix.community.GetUserHideItemsQuery
import com.dorvarix.community.GetUserInfoQuery
import com.dorvarix.community.SearchCommunityCommentByIdQuery
import com.dorvarix.community.SearchCommunityPostBySynonymQuery
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery
import com.dorvarix.community.SearchCommunityPostsByUserIdQuery
import com.dorvarix.community.SearchCommunityPostsQuery
import com.dorvarix.community.SearchCommunityRepliedCommentQuery
import com.dorvarix.community.SearchCommunityTagDetailQuery
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery
import com.dorvarix.community.SearchPollDetailByPollIdQuery
import com.dorvarix.community.SearchRecommendCommunityPostsQuery
import com.dorvarix.community.SearchRecommendCommunityTagsQuery
import com.dorvarix.community.UpdateCommunityCommentMutation
import com.dorvarix.community.UpdateCommunityPostMutation
import com.dorvarix.community.UpdateCommunityVoteMutation

/**
 * Implementations cannot redeclare the default argument values given here, because Kotlin
 * overrides inherit defaults from the interface, so these defaults apply to every call made
 * through this type.
 */
interface CommunityGraphqlRepository {
    suspend fun searchRecommendTag(): ApolloResponse<SearchRecommendCommunityTagsQuery.Data>

    suspend fun searchRecommendCommunityPosts(page: Int): ApolloResponse<SearchRecommendCommunityPostsQuery.Data>

    /**
     * Every paging and sort argument is required here, unlike searchCommunityTagsQuery below. The
     * result is a mapped list, so no ApolloResponse errors reach the caller through the return
     * type.
     */
    suspend fun searchCommunityTagsByCatIdQuery(
        catId: String,
        searchInput: String,
        pageNo: Int,
        size: Int,
        sortBy: String,
        sort: String
    ): List<ThemeTagDisplayModel>

    /**
     * Every argument has a default, so a bare call asks for page 0 with size 10 sorted by
     * createdAt. The string filters default to empty.
     */
    suspend fun searchCommunityTagsQuery(
        page: Int = 0,
        catId: String = "",
        size: Int = 10,
        type: String = "",
        sortBy: String = "createdAt",
        searchText: String = "",
    ): List<ThemeTagDisplayModel>

    /**
     * Unlike the two tag searches above, this returns the raw response of the generated tag query.
     * Its default page size is 30 rather than 10, and it shares the createdAt sort default.
     */
    suspend fun searchTagByText(
        page: Int,
        text: String,
        sortBy: String = "createdAt",
        size: Int = 30
    ): ApolloResponse<SearchCommunityTagsQuerysearchCommunityTagsQuery.Data>

    /**
     * Only a page number is taken, with no size or sort, and the result is already mapped to
     * SearchCategoryModel.
     */
    suspend fun searchTagCategory(pageNo: Int): List<SearchCategoryModel>

    suspend fun searchTagsByRecommendListId(
        page: Int,
        size: Int,
        recommendListId: String
    ): List<ThemeTagDisplayModel>

    suspend fun searchCommunityTagDetail(tagId: String): ApolloResponse<SearchCommunityTagDetailQuery.Data>

    /**
     * Only a single tagId and a page are passed, although the generated query type also names
     * subtags.
     */
    suspend fun searchCommunityPostsByTagId(
        page: Int,
        tagId: String
    ): ApolloResponse<SearchCommunityPostsByTagAndSubtagIdQuery.Data>

    suspend fun searchCommunityPostByStockId(
        stockId: String,
        page: Int
    ): ApolloResponse<SearchCommunityPostBySynonymQuery.Data>

    suspend fun getCommunityUserInfo(userId: String): ApolloResponse<GetUserInfoQuery.Data>

    /**
     * userId and readerUserId are separate required parameters, so callers must supply both ids on
     * every page request.
     */
    suspend fun searchCommunityPostByUserId(
        page: Int,
        userId: String,
        readerUserId: String
    ): ApolloResponse<SearchCommunityPostsByUserIdQuery.Data>

    suspend fun searchMainTagByStockId(stockId: String): ApolloResponse<GetTagIdBySynonymQuery.Data>

    suspend fun getCommunityPostByPostId(
        postId: String
    ): ApolloResponse<GetCommunityPostByPostIdQuery.Data>

    suspend fun getCommentByCommentId(
        commentId: String
    ): ApolloResponse<GetCommunityCommentByCommentIdQuery.Data>

    /**
     * Takes only a page with no size, unlike getRepliedCommentByPostId below.
     */
    suspend fun getCommentListByPostId(
        postId: String,
        page: Int
    ): ApolloResponse<SearchCommunityCommentByIdQuery.Data>

    /**
     * This query is keyed by parentId rather than a post id, and it takes an explicit size as well
     * as the page.
     */
    suspend fun getRepliedCommentByPostId(
        parentId: String,
        page: Int,
        size: Int
    ): ApolloResponse<SearchCommunityRepliedCommentQuery.Data>

    /**
     * Creating a reaction needs both reactionTypeId and reactionType, while
     * deleteCommunityReaction identifies the reaction by postId and reactionType alone.
     */
    suspend fun createCommunityReaction(
        postId: String,
        reactionTypeId: String,
        reactionType: String
    ): ApolloResponse<CreateCommunityReactionMutation.Data>

    suspend fun deleteCommunityReaction(
        postId: String,
        reactionType: String
    ): ApolloResponse<DeleteCommunityReactionMutation.Data>

    suspend fun getCommunityReactionType(): ApolloResponse<GetCommunityReactionTypeQuery.Data>

    /**
     * With the defaults, a page-only call sends empty tagId, text, catId and type strings with
     * pinFirst set to true.
     */
    suspend fun searchCommunityPostQuery(
        page: Int,
        tagId: String = "",
        text: String = "",
        catId: String = "",
        type: String = "",
        pinFirst: Boolean = true
    ): ApolloResponse<SearchCommunityPostsQuery.Data>

    suspend fun getCommunityReportReason(
        reasonType: String = ""
    ): ApolloResponse<GetCommunityReportReasonQuery.Data>

    /**
     * reasonId, reportItemId and reportType are all required, while getCommunityReportReason above
     * can be called with no argument.
     */
    suspend fun createCommunityReport(
        reasonId: String,
        reportItemId: String,
        reportType: String
    ): ApolloResponse<CreateCommunityReportMutation.Data>

    suspend fun getShareMsg(
        postId: String,
    ): ApolloResponse<GetShareMsgQuery.Data>

    suspend fun createShare(
        postId: String,
    ): ApolloResponse<CreateShareMutation.Data>

    suspend fun searchPollDetailByPollIdQuery(
        pollId: String,
    ): ApolloResponse<SearchPollDetailByPollIdQuery.Data>

    /**
     * Update and create take identical arguments, a list of vote ids and the pollId, so the caller
     * decides which of the two mutations to send.
     */
    suspend fun updateCommunityVoteMutation(
        voteIdList: List<String>,
        pollId: String,
    ): ApolloResponse<UpdateCommunityVoteMutation.Data>

    suspend fun createCommunityVoteMutation(
        voteIdList: List<String>,
        pollId: String,
    ): ApolloResponse<CreateCommunityVoteMutation.Data>

    suspend fun deleteCommunityPostByPostId(
        postId: String,
    ): ApolloResponse<DeletePostMutation.Data>

    /**
     * Media is a single String rather than a list, so the caller encodes it before calling; null
     * leaves the media field out.
     */
    suspend fun createCommunityPost(
        title: String,
        content: String,
        mainTag: String,
        media: String?,
    ): ApolloResponse<CreateCommunityPostMutation.Data>

    /**
     * Both media arguments are single nullable Strings, matching the media parameter of
     * createCommunityPost.
     */
    suspend fun updateCommunityPostByPostIdAndUserId(
        postId: String,
        content: String,
        title: String,
        addedMedia: String?,
        deletedMediaIds: String?
    ): ApolloResponse<UpdateCommunityPostMutation.Data>

    suspend fun getCommunityHideItem(): ApolloResponse<GetUserHideItemsQuery.Data>

    /**
     * type defaults to "post". Deleting needs only blockUserId, while createCommunityHideItem also
     * takes blockUserName.
     */
    suspend fun deleteCommunityHideItem(
        blockUserId: String,
        type: String = "post"
    ): ApolloResponse<DeleteCommunityHideItemMutation.Data>

    suspend fun createCommunityHideItem(
        blockUserId: String,
        blockUserName: String,
        type: String = "post"
    ): ApolloResponse<CreateCommunityHideItemMutation.Data>

    suspend fun updateComment(
        commentId: String,
        content: String,
    ): ApolloResponse<UpdateCommunityCommentMutation.Data>

    suspend fun deleteComment(
        commentId: String,
    ): ApolloResponse<DeleteCommunityCommentMutation.Data>

    /**
     * parentId is a required non-null String, so every call must pass some value for it.
     */
    suspend fun createComment(
        content: String,
        postId: String,
        parentId: String
    ): ApolloResponse<CreateCommunityCommentMutation.Data>

}
