/*
 * Sends every community-feature request to the server through one GraphQL client: each method
 * builds a query or mutation, adds the signed-in user's id and the device id where the operation
 * takes them, and awaits execute(). Every mutation here also carries the community token, while no
 * query does. The user id and token are read from the login state on each call, but the client and
 * device id are fixed when the repository is built. Most methods return the raw ApolloResponse for
 * the caller to inspect. The tag and category searches instead map their list into display models
 * and return an empty list when no data comes back.
 */
package com.dorvarix.android.text.iet.repository.community

import android.content.Context
import android.util.Log

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toInput
import com.dorvarix.android.text.iet.model.community.search.LandscapeImgInfo
import com.dorvarix.android.text.iet.model.community.search.PortraitImgInfo
import com.dorvarix.android.text.iet.model.community.search.SearchCategoryModel
import com.dorvarix.android.text.iet.network.apiService.GraphqlApi
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagType
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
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
import com.dorvarix.community.SearchCategoryQuery
import com.dorvarix.community.SearchCommunityCommentByIdQuery
import com.dorvarix.community.SearchCommunityPostBySynonymQuery
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery
import com.dorvarix.community.SearchCommunityPostsByUserIdQuery
import com.dorvarix.community.SearchCommunityPostsQuery
import com.dorvarix.community.SearchCommunityRepliedCommentQuery
import com.dorvarix.community.SearchCommunityTagDetailQuery
import com.dorvarix.community.SearchCommunityTagsByCatIdQuery
import com.dorvarix.community.SearchCommunityTagsQuery
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery
import com.dorvarix.community.SearchPollDetailByPollIdQuery
import com.dorvarix.community.SearchRecommendCommunityPostsQuery
import com.dorvarix.community.SearchRecommendCommunityTagsQuery
import com.dorvarix.community.SearchTagsByRecommendListIdQuery
import com.dorvarix.community.UpdateCommunityCommentMutation
import com.dorvarix.community.UpdateCommunityPostMutation
import com.dorvarix.community.UpdateCommunityVoteMutation
import com.dorvarix.news.R

import javax.inject.Inject

/**
 * Dependencies come from injection. The Context is used only to load the post-count string
 * resource in searchCommunityTagsByCatIdQuery. PreferencesUtils supplies both the client and the
 * device id.
 */
class CommunityGraphqlRepositoryImpl @Inject constructor(
    private val webService: GraphqlApi,
    private val loginUtil: LoginUtil,
    private val preferencesUtils: PreferencesUtils,
    private val context: Context
) : CommunityGraphqlRepository {

    /**
     * Log tag shared by the Log.d calls in the two hide-item methods and in
     * getCommunityReportReason.
     */
    private val TAG = "CommunityRepositoryImpl"
    /**
     * Evaluated once at construction, so every call in this instance shares the same client.
     */
    private val apolloClient = webService.getApolloClient(preferencesUtils)
    /**
     * Read once at construction. A device id stored in preferences later is not seen by an
     * existing instance.
     */
    private val deviceId = preferencesUtils.deviceId()
    /**
     * A getter rather than a stored value, so each access asks loginUtil again and a login or
     * logout after construction is reflected in the next request.
     */
    private val userId: String get() { return loginUtil.userId() }
    /**
     * Re-read on every access like userId. It is the token that every mutation below sends.
     */
    private val plusCommunityToken: String get() { return loginUtil.plusCommunityToken() }

    //User
    override suspend fun getCommunityUserInfo(userId: String): ApolloResponse<GetUserInfoQuery.Data> =
        apolloClient
            .query(GetUserInfoQuery(userId))
            .execute()

    /**
     * Blocks or hides another user's content for the current user. The mutation takes its
     * arguments in a different order from this method's parameters: blocked id, token, type,
     * current user id, then blocked name.
     */
    override suspend fun createCommunityHideItem(
        blockUserId: String,
        blockUserName: String,
        type: String
    ): ApolloResponse<CreateCommunityHideItemMutation.Data> {
        // Writes the current user id to logcat next to the blocked id.
        Log.d(TAG, "createCommunityHideItem blockUserId: $blockUserId, userId: $userId")
        return apolloClient
            .mutate(CreateCommunityHideItemMutation(blockUserId, plusCommunityToken, type, userId, blockUserName))
            .execute()
    }

    /**
     * Lists hide items for the current user only. No token is sent because this is a query.
     */
    override suspend fun getCommunityHideItem(): ApolloResponse<GetUserHideItemsQuery.Data> =
        apolloClient
            .query(GetUserHideItemsQuery(userId))
            .execute()

    /**
     * Reverses createCommunityHideItem for the same blocked id and type. No name is needed here.
     */
    override suspend fun deleteCommunityHideItem(
        blockUserId: String,
        type: String
    ): ApolloResponse<DeleteCommunityHideItemMutation.Data> {
        Log.d(TAG, "deleteCommunityHideItem blockUserId: $blockUserId, userId: $userId")
        return apolloClient
            .mutate(DeleteCommunityHideItemMutation(blockUserId, plusCommunityToken, type, userId))
            .execute()
    }

    /**
     * Deletes as the current user. The server receives postId, userId and the token together.
     */
    override suspend fun deleteCommunityPostByPostId(postId: String): ApolloResponse<DeletePostMutation.Data> =
        apolloClient
            .mutation(DeletePostMutation(postId, userId, plusCommunityToken))
            .execute()

    /**
     * Title and content are always sent. addedMedia and deletedMediaIds go through
     * presentIfNotNull, so a null value leaves that field out of the request instead of sending
     * null.
     */
    override suspend fun updateCommunityPostByPostIdAndUserId(
        postId: String,
        content : String,
        title : String,
        addedMedia : String?,
        deletedMediaIds : String?
    ): ApolloResponse<UpdateCommunityPostMutation.Data> =
        apolloClient
            .mutation(UpdateCommunityPostMutation(postId, userId, content.toInput(), title.toInput(), plusCommunityToken, Optional.presentIfNotNull(addedMedia), Optional.presentIfNotNull(deletedMediaIds)))
            .execute()

    /**
     * userId and tagId are wrapped in Optional.Present, so they are sent even when they are empty
     * strings. An anonymous reader therefore still sends a userId of whatever loginUtil returns.
     */
    override suspend fun searchCommunityPostQuery(
        page: Int,
        tagId: String,
        text: String,
        catId : String,
        type : String,
        pinFirst : Boolean): ApolloResponse<SearchCommunityPostsQuery.Data> =
        apolloClient
            .query(SearchCommunityPostsQuery(Optional.Present(userId), deviceId, page, Optional.Present(tagId), text.toInput(), catId.toInput(), type.toInput(), pinFirst.toInput()))
            .execute()

    /**
     * The userId parameter shadows the property, so the posts looked up belong to that author,
     * while readerUserId is the viewer. The false flag and "lastPostDate" are passed as fixed
     * values on every call.
     */
    override suspend fun searchCommunityPostByUserId(page: Int, userId: String, readerUserId: String): ApolloResponse<SearchCommunityPostsByUserIdQuery.Data> =
            apolloClient
                .query(SearchCommunityPostsByUserIdQuery(page,userId,false,"lastPostDate",deviceId,readerUserId.toInput()))
                .execute()

    /**
     * The current user and device travel with the post id, so a per-viewer response can depend on
     * who is reading.
     */
    override suspend fun getCommunityPostByPostId(postId: String): ApolloResponse<GetCommunityPostByPostIdQuery.Data> =
        apolloClient
            .query(GetCommunityPostByPostIdQuery(userId.toInput(), deviceId, postId))
            .execute()

    /**
     * Both the reaction type id and its type string are forwarded. deleteCommunityReaction
     * identifies the reaction by the type string alone.
     */
    override suspend fun createCommunityReaction(postId: String, reactionTypeId: String, reactionType : String): ApolloResponse<CreateCommunityReactionMutation.Data> =
        apolloClient
            .mutate(CreateCommunityReactionMutation(postId, reactionTypeId, userId, plusCommunityToken, reactionType))
            .execute()

    override suspend fun deleteCommunityReaction(postId: String, reactionType: String): ApolloResponse<DeleteCommunityReactionMutation.Data> =
        apolloClient
            .mutate(DeleteCommunityReactionMutation(postId, userId, plusCommunityToken, reactionType))
            .execute()

    /**
     * Takes no arguments, so the result does not depend on the user.
     */
    override suspend fun getCommunityReactionType(): ApolloResponse<GetCommunityReactionTypeQuery.Data> =
        apolloClient
            .query(GetCommunityReactionTypeQuery())
            .execute()

    /**
     * Records a share as the current user. getShareMsg below fetches text for a post without any
     * user context.
     */
    override suspend fun createShare(postId: String): ApolloResponse<CreateShareMutation.Data> =
        apolloClient
            .mutate(CreateShareMutation(postId, userId.toInput(), plusCommunityToken))
            .execute()

    override suspend fun getShareMsg(postId: String): ApolloResponse<GetShareMsgQuery.Data> =
        apolloClient
            .query(GetShareMsgQuery(postId))
            .execute()

    /**
     * parentId is passed through unchanged. Whether it marks a reply or a top-level comment is
     * left to the caller and the server.
     */
    override suspend fun createComment(
        content: String,
        postId: String,
        parentId: String
    ): ApolloResponse<CreateCommunityCommentMutation.Data> =
            apolloClient
                .mutate(CreateCommunityCommentMutation(content,postId,parentId,userId,plusCommunityToken))
                .execute()

    /**
     * Only the page is optional-wrapped here. The user id is sent as a plain value.
     */
    override suspend fun getCommentListByPostId(postId: String, page: Int): ApolloResponse<SearchCommunityCommentByIdQuery.Data> =
        apolloClient
            .query(SearchCommunityCommentByIdQuery(userId, postId, Optional.Present(page)))
            .execute()

    /**
     * Loads replies under one parent comment, with caller-chosen page and size.
     */
    override suspend fun getRepliedCommentByPostId(
        parentId: String,
        page: Int,
        size: Int
    ): ApolloResponse<SearchCommunityRepliedCommentQuery.Data> =
            apolloClient
                .query(SearchCommunityRepliedCommentQuery(parentId, page.toInput(), size.toInput(), userId))
                .execute()

    override suspend fun getCommentByCommentId(commentId: String): ApolloResponse<GetCommunityCommentByCommentIdQuery.Data> =
        apolloClient
            .query(GetCommunityCommentByCommentIdQuery(commentId.toInput(), userId.toInput()))
            .execute()

    /**
     * Reads the token directly from loginUtil. This gives the same value as the plusCommunityToken
     * getter.
     */
    override suspend fun updateComment(
        commentId: String,
        content: String
    ): ApolloResponse<UpdateCommunityCommentMutation.Data> =
        apolloClient
            .mutate(UpdateCommunityCommentMutation(commentId, userId, content.toInput(), loginUtil.plusCommunityToken()))
            .execute()

    override suspend fun deleteComment(commentId: String): ApolloResponse<DeleteCommunityCommentMutation.Data> =
        apolloClient
            .mutate(DeleteCommunityCommentMutation(commentId, userId, plusCommunityToken))
            .execute()

    /**
     * reportType selects what reportItemId refers to. Pair it with the reasons from
     * getCommunityReportReason for the same type.
     */
    override suspend fun createCommunityReport(
        reasonId: String,
        reportItemId: String,
        reportType: String
    ): ApolloResponse<CreateCommunityReportMutation.Data> =
        apolloClient
            .mutate(CreateCommunityReportMutation(reasonId, reportItemId, userId, reportType, plusCommunityToken))
            .execute()

    /**
     * Fetches the reasons a user may pick for a report of the given type.
     */
    override suspend fun getCommunityReportReason(reasonType: String): ApolloResponse<GetCommunityReportReasonQuery.Data> {
        Log.d(TAG, "getCommunityReportReason reasonType: $reasonType")
        return apolloClient
            .query(GetCommunityReportReasonQuery(reasonType.toInput()))
            .execute()
    }

    /**
     * Unlike most methods, this one inspects the response before returning it, so it can log
     * server-side errors.
     */
    override suspend fun createCommunityPost(
        title : String,
        content : String,
        mainTag : String,
        media : String?
    ): ApolloResponse<CreateCommunityPostMutation.Data> {

        // An empty nickname is replaced by the literal placeholder "userName" so the mutation
        // always gets a non-empty name.
        var userName = loginUtil.userNickName()
        if (userName.length==0) userName = "userName"
        // The mutation expects a list of tags. This method only ever sends a single tag, the main
        // tag.
        var listTags = ArrayList<String>()
        listTags.add(mainTag)
        // A null media becomes an absent field through presentIfNotNull. A null title is
        // impossible because the parameter type does not allow it.
        val response = apolloClient
            .mutate(
                CreateCommunityPostMutation(
                    title.toInput(),
                    content,
                    plusCommunityToken,
                    userId,
                    userName,
                    listTags,
                    Optional.presentIfNotNull(media),
                    deviceId
                )
            )
            .execute()

        // Elvis binds tighter than ==, so this compares (status ?: "") with "error". A null status
        // becomes "" and is not logged. Only a status of exactly "error" reaches the logger.
        if (response.data?.createCommunityPost?.status ?: "" == "error") {
            // A missing message is logged as an empty string.
            APILogger.errorLog("createCommunityPost", response.data?.createCommunityPost?.msg ?: "")
        }

        // The response is returned whether or not it was logged as an error. The caller must still
        // check its status.
        return response
    }

    /**
     * The stock id is sent as the query's synonym argument, with the current user and the device.
     */
    override suspend fun searchCommunityPostByStockId(
        stockId: String,
        page: Int
    ): ApolloResponse<SearchCommunityPostBySynonymQuery.Data> =
        apolloClient
            .query(SearchCommunityPostBySynonymQuery(userId.toInput(), deviceId, stockId, page.toInput()))
            .execute()

    /**
     * Returns display models instead of a response. Network or GraphQL failures surface only as an
     * empty list or as exceptions from execute().
     */
    override suspend fun searchCommunityTagsQuery(
        page: Int,
        catId: String,
        size: Int,
        type: String,
        sortBy: String,
        searchText: String
    ): List<ThemeTagDisplayModel> {

        val data = apolloClient
            .query(SearchCommunityTagsQuery(page, catId, size, type, sortBy,searchText))
            .execute()

        // Missing data, a missing searchCommunityTags or a null list all give an empty list.
        val tagList = data.data?.searchCommunityTags?.list
            ?: return emptyList()

        // Null items are not dropped. Each becomes a model with empty name, id and category
        // fields. For example, a list [null, tagA] gives two models, the first with themeTag ""
        // and mainTab "".
        return tagList.map { item ->
            ThemeTagDisplayModel (
                themeTag = item?.name ?: "",
                mainTab = item?.id ?: "",
                categoryName = item?.categoryInfo?.name ?: "",
                categoryId = item?.categoryInfo?.id ?: "",
                type = ThemeTagType.THEME_TAG_SEARCH
            )
        }
    }

    /**
     * Looks up the main tag for a stock by passing the stock id as a synonym.
     */
    override suspend fun searchMainTagByStockId(stockId: String): ApolloResponse<GetTagIdBySynonymQuery.Data> =
        apolloClient
            .query(GetTagIdBySynonymQuery(stockId))
            .execute()

    override suspend fun searchCommunityPostsByTagId(
        page: Int,
        tagId: String
    ): ApolloResponse<SearchCommunityPostsByTagAndSubtagIdQuery.Data> =
        apolloClient
            .query(SearchCommunityPostsByTagAndSubtagIdQuery(page, tagId, userId, deviceId))
            .execute()

    /**
     * Text, sort and size are input-wrapped. The page is sent as a plain value.
     */
    override suspend fun searchTagByText(
        page: Int,
        text: String,
        sortBy: String,
        size: Int
    ): ApolloResponse<SearchCommunityTagsQuerysearchCommunityTagsQuery.Data> =
        apolloClient
            .query(SearchCommunityTagsQuerysearchCommunityTagsQuery(page, text.toInput(), sortBy.toInput(), size.toInput()))
            .execute()

    /**
     * Recommended posts are personalised by the current user and the device.
     */
    override suspend fun searchRecommendCommunityPosts(page: Int): ApolloResponse<SearchRecommendCommunityPostsQuery.Data> =
        apolloClient
            .query(SearchRecommendCommunityPostsQuery(page,userId.toInput(), deviceId))
            .execute()

    override suspend fun searchCommunityTagDetail(tagId: String): ApolloResponse<SearchCommunityTagDetailQuery.Data> =
        apolloClient
            .query(SearchCommunityTagDetailQuery(tagId))
            .execute()

    /**
     * The server takes the chosen option ids as one string, not as a list.
     */
    override suspend fun createCommunityVoteMutation(
        voteIdList: List<String>,
        pollId: String
    ): ApolloResponse<CreateCommunityVoteMutation.Data> {

        // The ids are serialised into a bracketed, quoted string. For example, ["a","b"] gives
        // ["a" , "b"] (quote, space, comma, space, quote between ids), ["a"] gives ["a"], and an
        // empty list gives [].
        val voteIds = if (voteIdList.size > 1)
            voteIdList.joinToString(separator = "\" , \"", prefix = "[\"", postfix = "\"]")
        else if (voteIdList.isNotEmpty()) {
            "[\"${voteIdList[0]}\"]"
        } else {
            "[]"
        }

        // The same user, token and device triple is sent as in updateCommunityVoteMutation.
        return apolloClient
            .mutate(CreateCommunityVoteMutation(voteIds, pollId, userId, plusCommunityToken, deviceId))
            .execute()
    }

    /**
     * Builds the vote string exactly as createCommunityVoteMutation does. A change to the format
     * must be made in both places.
     */
    override suspend fun updateCommunityVoteMutation(
        voteIdList: List<String>,
        pollId: String
    ): ApolloResponse<UpdateCommunityVoteMutation.Data> {
        // Same serialisation as above. For example, ["x","y","z"] gives ["x" , "y" , "z"].
        val voteIds = if (voteIdList.size > 1)
            voteIdList.joinToString(separator = "\" , \"", prefix = "[\"", postfix = "\"]")
        else if (voteIdList.isNotEmpty()) {
            "[\"${voteIdList[0]}\"]"
        } else {
            "[]"
        }
        return apolloClient
            .mutate(UpdateCommunityVoteMutation(voteIds, pollId, userId, plusCommunityToken, deviceId))
            .execute()
    }

    /**
     * Poll details are fetched per user and device.
     */
    override suspend fun searchPollDetailByPollIdQuery(pollId: String): ApolloResponse<SearchPollDetailByPollIdQuery.Data> =
            apolloClient
                .query(SearchPollDetailByPollIdQuery(pollId, userId, deviceId))
                .execute()

    override suspend fun searchRecommendTag(): ApolloResponse<SearchRecommendCommunityTagsQuery.Data> =
        apolloClient
            .query(SearchRecommendCommunityTagsQuery())
            .execute()

    /**
     * Maps each category row into SearchCategoryModel, keeping nulls as they arrive rather than
     * substituting defaults.
     */
    override suspend fun searchTagCategory(pageNo: Int): List<SearchCategoryModel> {

        val data = apolloClient
            .query(SearchCategoryQuery(pageNo))
            .execute()

        // Absent data or list gives an empty list.
        val tagList = data.data?.searchCategory?.list
            ?: return emptyList()

        // Even for a null item, LandscapeImgInfo and PortraitImgInfo objects are always created.
        // Their fields are null, so the image wrappers themselves are never null.
        val categoryList = tagList.map { item ->
            SearchCategoryModel(
                id = item?.id,
                lastPostDate = item?.lastPostDate,
                lastPostUserId = item?.lastPostUserId,
                name = item?.name,
                enabled = item?.enabled,
                createdAt = item?.createdAt,
                landscapeImgInfo = LandscapeImgInfo(
                    imageURL = item?.landscapeImgInfo?.imageURL,
                    width = item?.landscapeImgInfo?.width,
                    height = item?.landscapeImgInfo?.height
                ),
                portraitImgInfo = PortraitImgInfo(
                    imageURL = item?.portraitImgInfo?.imageURL,
                    width = item?.portraitImgInfo?.width,
                    height = item?.portraitImgInfo?.height
                )
            )
        }

        // ifEmpty returns a fresh empty list only when the mapped list is empty. Otherwise it
        // returns categoryList unchanged.
        return categoryList.ifEmpty { emptyList() }
    }

    /**
     * Tags within one category. Note that the query's argument order (pageNo, size, catId,
     * searchInput, sortBy, sort) differs from this method's parameter order.
     */
    override suspend fun searchCommunityTagsByCatIdQuery(
        catId: String,
        searchInput: String,
        pageNo: Int,
        size: Int,
        sortBy: String,
        sort: String
    ): List<ThemeTagDisplayModel> {
        val data = apolloClient
            .query(SearchCommunityTagsByCatIdQuery(pageNo, size, catId, searchInput, sortBy, sort))
            .execute()

        // Absent data or list gives an empty list.
        val tagList = data.data?.searchCommunityTags?.list
            ?: return emptyList()

        // themeTagNumber is the string resource with "{R1}" replaced by the post count. For
        // example, postCount 12 puts "12" in place of "{R1}", and a null count puts "0".
        // searchInput is copied into every model.
        return tagList.map { item ->
            ThemeTagDisplayModel (
                themeTagNumber = context.getString(R.string.theme_tag_post_count_desc).replace("{R1}", (item?.postCount ?: 0).toString()),
                postCount = item?.postCount ?: 0,
                themeTag = item?.name ?: "",
                mainTab = item?.id ?: "",
                searchText = searchInput,
                type = ThemeTagType.THEME_TAG_CONTENT
            )
        }
    }

    /**
     * Tags from one recommendation list, mapped to content-type display models.
     */
    override suspend fun searchTagsByRecommendListId(
        page: Int,
        size: Int,
        recommendListId: String
    ): List<ThemeTagDisplayModel> {
        // The fourth query argument is always an empty string.
        val data = apolloClient
            .query(SearchTagsByRecommendListIdQuery(page, size, recommendListId, ""))
            .execute()

        val tagList = data.data?.searchTagsByRecommendListId?.list
            ?: return emptyList()

        // categoryId comes from the item's catId, while categoryName comes from its nested
        // categoryInfo. Either can be "" on its own if that part is missing.
        return tagList.map { item ->
            ThemeTagDisplayModel (
                themeTag = item?.name ?: "",
                mainTab = item?.id ?: "",
                postCount = item?.postCount ?: 0,
                categoryId = item?.catId ?: "",
                categoryName = item?.categoryInfo?.name ?: "",
                type = ThemeTagType.THEME_TAG_CONTENT
            )
        }
    }
}
