/*
 * Loads community post listings from a GraphQL repository and publishes them to LiveData that the
 * UI observes. Each public action starts a coroutine on the IO dispatcher, or suspends in the
 * caller's coroutine, and reports its result with postValue. Listing requests choose a repository
 * query by PostListingType. One of four overloaded mappers then turns the GraphQL result into a
 * CommunityPostDisplayModel. Likes, deletes, share text, user info and loyalty missions follow the
 * same request-then-post pattern. getMissionListById must post a mission item before
 * getMissionTicket can claim points for it.
 */
package com.dorvarix.android.text.iet.ui.community

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.model.community.DeletePostResult
import com.dorvarix.android.text.iet.model.community.Media
import com.dorvarix.android.text.iet.model.community.MediaDetail
import com.dorvarix.android.text.iet.model.community.RecommendTag
import com.dorvarix.android.text.iet.model.community.RecommendTagListing
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyResultStatus
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionsList
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.community.CommunityRepo
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityShareMsg
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.MediaItem
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.PostDetailType
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.util.community.CommunityModelUtil
import com.dorvarix.community.SearchCommunityPostBySynonymQuery
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery
import com.dorvarix.community.SearchCommunityPostsByUserIdQuery
import com.dorvarix.community.SearchCommunityPostsQuery
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The repositories come in through constructor injection. The view model owns no list state of its
 * own; every result is pushed to one of its LiveData fields, and observers react to the new value.
 */
class CommonPostListingViewModel @Inject constructor(
    val communityGraphqlRepository: CommunityGraphqlRepository,
    private val communityRepo: CommunityRepo,
    private val loyaltyRepo: LoyaltyRepo
) : ViewModel() {
    /**
     * Log tag used by getShareMessage.
     */
    private val TAG = "CommonPostListing"

    /**
     * Chooses which repository query getAllPostListing and loadMorePostList run; only the
     * arguments that a type's branch reads matter for that type.
     */
    enum class PostListingType {
        THEME_TAG_LISTING,
        STOCK_TAG_LISTING,
        SEARCH_POST_LISTING,
        RECOMMEND_LISTING,
        USER_RELATED_LISTING
    }

    /**
     * Receives the result of getAllPostListing; it is internal so other code in the module can
     * write to it directly.
     */
    internal val _firstPagePostListing = MutableLiveData<CommunityPostDisplayModel>()
    /**
     * Read-only view of _firstPagePostListing for observers.
     */
    val firstPagePostListing: LiveData<CommunityPostDisplayModel> = _firstPagePostListing

    /**
     * Receives the pages fetched by loadMorePostList, kept apart from the first page so observers
     * can tell the two kinds of result apart.
     */
    internal val _loadMorePostListing = MutableLiveData<CommunityPostDisplayModel>()
    val loadMorePostListing: LiveData<CommunityPostDisplayModel> = _loadMorePostListing

    /**
     * Holds combined-list rows for the template community load-more path; this class never writes
     * it itself.
     */
    internal val _templateCommunityLoadMoreList = MutableLiveData<CombineListModel>()
    val templateCommunityLoadMoreList: LiveData<CombineListModel> = _templateCommunityLoadMoreList

    /**
     * Set by deletePost with the deleted post's id paired with the repository response, so an
     * observer knows which post the response is about.
     */
    val deletePostInfo = MutableLiveData<DeletePostResult?>()
    /**
     * Set by getShareMsg and both getShareMessage overloads; the text is empty when no share
     * message could be built.
     */
    val shareMsg = MutableLiveData<ShareMessage>()
    /**
     * Set by getCommunityUserInfo, with defaults in place of any missing field.
     */
    val userInfo = MutableLiveData<CommunityUserInfo>()

    /**
     * Latest mission found by getMissionListById; getMissionTicket reads its value, so it must be
     * set first.
     */
    private val _missionItem = MutableLiveData<LoyaltyMissionItem>()
    /**
     * Exposes the same MutableLiveData as _missionItem, so a write through either name changes the
     * one holder.
     */
    val missionItem: MutableLiveData<LoyaltyMissionItem> = _missionItem

    /**
     * Outcome of getMissionTicket: Success with the completion data, or Error with an optional
     * message.
     */
    val pointResult = MutableLiveData<Result<LoyaltyResultStatus>?>()

    /**
     * Points of the mission in _missionItem, posted alongside it.
     */
    private val _itemScore = MutableLiveData<Long>()
    val itemScore: MutableLiveData<Long> = _itemScore

    /**
     * Attached to the launches that use it, so an exception thrown in those coroutines is printed
     * instead of reaching the scope's default handling.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, ex ->
        ex.printStackTrace()
    }

    /**
     * Fetches the first page of a listing and posts the mapped model to _firstPagePostListing.
     * Every null id or text argument is sent to the repository as an empty string.
     */
    fun getAllPostListing(
        tagId: String? = null,
        page: Int = 1,
        //pass in post list type
        type: PostListingType,
        stockCode: String? = null,
        query: String? = null,
        userId: String? = null,
        readerUserId: String? = null
    ) {
        // Network calls run on IO; because of that, results are delivered with postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Only five types exist and each has a branch, so the else branch does nothing.
            when (type) {
                // The user listing asks the repository for page 0 whatever page is passed in,
                // while loadMorePostList passes page through.
                PostListingType.USER_RELATED_LISTING -> {
                    Log.d("debugCommUserProfile", "userId for get all post: ${userId}, readerUserId: ${readerUserId}")
                    // readerUserId and userId are sent as separate arguments; a null for either
                    // becomes "".
                    val result =
                        communityGraphqlRepository.searchCommunityPostByUserId(
                            page = 0,
                            readerUserId = readerUserId ?: "",
                            userId = userId ?: ""
                        )
                    // The mapper overload is chosen by the static type of result.data; a null data
                    // gives a model with a null total and an empty post list.
                    _firstPagePostListing.postValue(
                        postListingToPostDisPlayModel(
                            result.data
                        )
                    )
                }
                // Theme tag listing: the tag id and the requested page go to the tag query.
                PostListingType.THEME_TAG_LISTING -> {
                    val result =
                        communityGraphqlRepository.searchCommunityPostsByTagId(
                            page = page,
                            tagId = tagId ?: ""
                        )
                    // Posted from the IO thread; an observer sees only the latest value if several
                    // are posted before the main thread runs.
                    _firstPagePostListing.postValue(
                        postListingToPostDisPlayModel(
                            result.data
                        )
                    )
                }
                // The stock listing passes stockCode as stockId; a null becomes an empty string.
                PostListingType.STOCK_TAG_LISTING -> {
                    val result = communityGraphqlRepository.searchCommunityPostByStockId(
                        stockId = stockCode ?: "",
                        page = page
                    )
                    // Mapped and posted like the other branches.
                    _firstPagePostListing.postValue(
                        postListingToPostDisPlayModel(result.data)
                    )
                }
                PostListingType.SEARCH_POST_LISTING -> {
                    // The search always sends the fixed type "stock", with the tagId argument as
                    // the tag.
                    val result = communityGraphqlRepository.searchCommunityPostQuery(
                        page = page, tagId = tagId ?: "", text = query ?: "", type = "stock",
                    )
                    // The search result replaces the first page in the same way.
                    _firstPagePostListing.postValue(
                        postListingToPostDisPlayModel(
                            result.data
                        )
                    )
                }
                // The recommended listing fetches posts first and then recommended tags. It may
                // add a tag row at the top before posting.
                PostListingType.RECOMMEND_LISTING -> {
                    // Only tagId and page are given; every other search argument keeps the
                    // repository's default.
                    val result =
                        communityGraphqlRepository.searchCommunityPostQuery(tagId = tagId ?: "",page = page)
                    //here is really a bad implement as tagId & recommendLabel has been basically used as userId, need to refactor
                    val model = postListingToPostDisPlayModel(result.data)

                    // A second request made after the posts arrive, so the two calls run one after
                    // the other.
                    val onboardingResult = communityGraphqlRepository.searchRecommendTag().data
                    // Each tag becomes a RecommendTag. A missing image URL, name or id becomes an
                    // empty string, and a missing size stays null.
                    val onboardingList = onboardingResult?.searchRecommendCommunityTags?.list?.map {
                        RecommendTag(backgroundImage = it?.tagImgInfo?.imageURL ?: "", imageWidth = it?.tagImgInfo?.width,imageHeight = it?.tagImgInfo?.height, name = it?.name ?: "", tagId = it?.id ?: "")
                    }

                    // When the tag request gives no list, the posts are posted without a tag row.
                    if (onboardingList != null) {
                        // Any exception while the row is built or inserted is swallowed, and the
                        // model is posted without the row.
                        try {
                            val onboardingListForDisplay =
                                ArrayList<RecommendTag>()
                            // At most ten tags are kept, in order. For example, 14 tags give the
                            // first 10, while 6 tags are all kept.
                            if (onboardingList.size > 10) {
                                for (index in onboardingList.indices) {
                                    if (index < 10) {
                                        onboardingListForDisplay.add(onboardingList[index])
                                    }
                                }
                            } else {
                                // Ten or fewer tags are copied in full.
                                onboardingListForDisplay.addAll(onboardingList)
                            }
                            // A sentinel entry of type "themeTagInFinal" with empty fields is
                            // always appended after the kept tags. So 14 fetched tags give 11
                            // entries. The row is then inserted at index 0 of the post list with
                            // an empty postId, and this only works when that list can be cast to
                            // ArrayList.
                            onboardingListForDisplay.add(RecommendTag(backgroundImage = "", name = "", tagId = "", type = "themeTagInFinal", imageWidth = null, imageHeight = null))
                            (model.postDetail as ArrayList<CommunityPostDetail>).add(
                                0,
                                CommunityPostDetail(
                                    postId = "",
                                    type = PostDetailType.RECOMMEND_THEME_TAG_LISTING,
                                    userInfo = CommunityUserInfo(),
                                    recommendTagListing = RecommendTagListing(onboardingListForDisplay)
                                )
                            )
                        } catch (ex: Exception) {
                            // do nothing, just don't add any tag in post listing
                        }
                    }
                    // Posted in every case, with or without the tag row.
                    _firstPagePostListing.postValue(model)
                }
                else -> {}
            }
        }
    }

    //post more = load more list
    fun loadMorePostList(
        tagId: String? = null,
        page: Int = 1,
        type: PostListingType,
        stockCode: String? = null,
        query: String? = null,
        userId: String? = null,
        readerUserId: String? = null
    ) {
        // Same query choice as getAllPostListing, but results go to _loadMorePostListing and the
        // page argument is used for every type.
        viewModelScope.launch(Dispatchers.IO) {
            when (type) {
                // Unlike the first-page call, this passes the caller's page to the user query.
                PostListingType.USER_RELATED_LISTING -> {
                    val result =
                        communityGraphqlRepository.searchCommunityPostByUserId(
                            page = page,
                            readerUserId = readerUserId ?: "",
                            userId = userId ?: ""
                        )
                    // Each page is posted on its own; joining it onto earlier pages is left to the
                    // observer.
                    _loadMorePostListing.postValue(
                        postListingToPostDisPlayModel(
                            result.data
                        )
                    )
                }
                // Theme tag page: same query as the first page, with the given page.
                PostListingType.THEME_TAG_LISTING -> {
                    val result =
                        communityGraphqlRepository.searchCommunityPostsByTagId(
                            page = page,
                            tagId = tagId ?: ""
                        )
                    _loadMorePostListing.postValue(
                        postListingToPostDisPlayModel(
                            result.data
                        )
                    )
                }
                // Stock page: stockCode is sent as stockId.
                PostListingType.STOCK_TAG_LISTING -> {
                    val result = communityGraphqlRepository.searchCommunityPostByStockId(
                        stockId = stockCode ?: "",
                        page = page
                    )
                    _loadMorePostListing.postValue(
                        postListingToPostDisPlayModel(result.data)
                    )
                }
                // The search page sends the same fixed type "stock" as the first-page search.
                PostListingType.SEARCH_POST_LISTING -> {
                    val result = communityGraphqlRepository.searchCommunityPostQuery(
                        page = page,
                        text = query ?: "",
                        tagId = tagId ?: "",
                        type = "stock"
                    )
                    _loadMorePostListing.postValue(
                        postListingToPostDisPlayModel(result.data)
                    )
                }
                // Unlike the first page, a recommended page gets no tag row; only the mapped posts
                // are posted.
                PostListingType.RECOMMEND_LISTING -> {
                    val result =
                        communityGraphqlRepository.searchCommunityPostQuery(tagId = tagId ?: "",page = page)
                    Log.d("debugCommUserProfile","initial call's data ${result.data}");
                    //here is really a bad implement as tagId & recommendLabel has been basically used as userId, need to refactor
                    val model = postListingToPostDisPlayModel(result.data)
                    _loadMorePostListing.postValue(model)
                    Log.d("CommonPostListing","test loadmore:"+ model.postDetail?.isEmpty().toString())
                }
                else -> {}
            }
        }
    }

    /**
     * Deletes a post on IO, with errors sent to the printing exception handler.
     */
    fun deletePost(postId: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val response = communityGraphqlRepository.deleteCommunityPostByPostId(postId)
            // The response is posted even if the delete did not succeed; reading it is up to the
            // observer.
            deletePostInfo.postValue(DeletePostResult(postId, response))
        }
    }

    /**
     * Likes a post with the reaction type named 讚好 in the server's reaction list.
     */
    fun createLikeReaction(postId: String) {
        // Each call fetches the reaction type list again before it likes the post.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The first item whose name matches is used. If the list, its payload or a match is
            // missing, the id falls back to an empty string.
            val likeTypeId = communityGraphqlRepository.getCommunityReactionType().data
                ?.getCommunityReactionType?.payload?.items
                ?.firstOrNull { it?.name == "讚好" }?.reactionTypeId ?: ""
            // "POST" is the target kind sent with the reaction; no result is posted back.
            communityGraphqlRepository.createCommunityReaction(postId, likeTypeId, "POST")
        }
    }

    /**
     * Removes the reaction of kind "POST" from the post; nothing is posted back, and any failure
     * goes only to the exception handler.
     */
    fun deleteLikeReaction(postId: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            communityGraphqlRepository.deleteCommunityReaction(postId, "POST")
        }
    }

    /**
     * Shares a post with the share message it came with.
     */
    fun getShareMsg(postId: String, shareMessage: CommunityShareMsg) {
        // Runs at once with no network call. The text joins the title and url given; for example,
        // title "T" and url "U" give "T\nU".
        shareMsg.postValue(ShareMessage(shareText(shareMessage.title, shareMessage.url), postId))
    }

    /**
     * Loads one user's profile on IO and posts it to userInfo.
     */
    fun getCommunityUserInfo(userId: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // getUserInfo may be null; then every field below takes its default.
            val info = communityGraphqlRepository.getCommunityUserInfo(userId).data?.getUserInfo
            // Missing counts become 0, missing strings "" and missing flags false, so observers
            // never see null fields.
            userInfo.postValue(
                CommunityUserInfo(
                    nofLikedTags = info?.nofLikedTags ?: 0,
                    nofFollowers = info?.nofFollowers ?: 0,
                    name = info?.name ?: "",
                    isBlocked = info?.isBlocked ?: false,
                    imagePath = info?.imagePath ?: "",
                    id = info?.id ?: "",
                    communityDescription = info?.communityDescription ?: "",
                    communityBanner = info?.communityBanner ?: "",
                    verifiedBadge = info?.verifiedBadge ?: false,
                    verifiedBadgeDescription = info?.verifiedBadgeDescription ?: ""
                )
            )
        }
    }

    /**
     * The share text of a post, or of a theme tag when no post id is given, goes to shareMsg.
     */
    suspend fun getShareMessage(listingType: String, tagId: String, postId: String) {
        // Any exception from either request is caught below, and an empty message is posted for
        // the same post id.
        try {
            // The tag branch runs only when postId is empty and tagId is not. For example, ("",
            // "t1") reads tag t1, while ("p1", "t1") and ("", "") both ask for the post's share
            // message.
            val message = if (postId.isEmpty() && tagId.isNotEmpty()) {
                // A missing tag detail or share message gives a null message, which becomes ""
                // below.
                communityGraphqlRepository.searchCommunityTagDetail(tagId).data?.searchCommunityTagDetail?.shareMsg?.let {
                    shareText(it.title, it.url)
                }
            } else {
                // The post id is sent as is, even when it is empty.
                communityGraphqlRepository.getShareMsg(postId).data?.getShareMsg?.let {
                    shareText(it.title, it.url)
                }
            }
            // listingType is used only in this log line.
            Log.d(TAG, "getShareMessage $listingType")
            // postId is always passed back, even when the message came from the tag.
            shareMsg.postValue(ShareMessage(message ?: "", postId))
        } catch (e: Exception) {
            e.printStackTrace()
            // Observers get an empty text on failure, as they do when no share message exists.
            shareMsg.postValue(ShareMessage("", postId))
        }
    }

    /**
     * Passes an empty tagId, so this overload always takes the post branch; themeTagName fills the
     * listingType slot and is only logged.
     */
    suspend fun getShareMessage(themeTagName: String, postId: String) = getShareMessage(themeTagName, "", postId)

    /**
     * Drops a null or empty title or url, then joins what is left with a newline. Only "U" gives
     * "U", and two empty parts give "".
     */
    private fun shareText(title: String?, url: String?): String =
        listOf(title, url).filterNot { it.isNullOrEmpty() }.joinToString("\n")

    /**
     * Forwards all seven arguments in order to loadMorePostList, with no defaults.
     */
    fun getLoadMoreResponse(
        tagId: String?,
        page: Int,
        type: PostListingType,
        stockCode: String?,
        query: String?,
        userId: String?,
        readerUserId: String?
    ) = loadMorePostList(tagId, page, type, stockCode, query, userId, readerUserId)

    /**
     * Loads one more page of the template community's recommended posts as combined-list rows,
     * posted to templateCommunityLoadMoreList; the flow says whether a page came.
     */
    fun templateLoadMorePostList(
        themeTagId: String,
        page: Int,
        postListingType: PostListingType,
        stockCode: String?,
        query: String?,
        isPin: Boolean
    ): Flow<Boolean> = flow {
        // The flow is cold, so nothing runs until it is collected. flowOn moves the builder onto
        // IO. stockCode and query are not passed on.
        templateLoadMorePostList(postListingType, this@CommonPostListingViewModel, page, themeTagId, isPin)
    }.flowOn(Dispatchers.IO)

    /**
     * Looks up the mission that belongs to an event and a page, then posts its item and score.
     */
    fun getMissionListById(missionPageId: String, deeplink: String = "", pageId: String = "") {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The first two arguments are null and the stock code is empty; missionPageId is sent
            // as the event and deeplink as the deep link.
            val result: ApiResult<LoyaltyMissionsList>? =
                loyaltyRepo.getMissionsListById(null, null, event = missionPageId, stockCode = "", deepLink = deeplink)
            // Any result that is not Success, including null, posts nothing.
            if (result is ApiResult.Success) {
                // When items is null, nothing is posted.
                result.data.items?.let { items ->
                    val mission = items.firstOrNull { it.rules.events.firstOrNull()?.paramValue?.pageId == pageId }
                    // The chosen mission's first event must also be named missionPageId. For
                    // example, pageId "p2" matching a mission whose event name differs posts
                    // nothing.
                    if (mission != null && mission.rules.events[0].name == missionPageId) {
                        // Only the id, points and availability are kept from the mission.
                        val item = LoyaltyMissionItem(
                            itemId = mission.id, itemScore = mission.rules.point,
                            isAvailable = mission.isAvailable
                        )
                        // The item and its score are posted together; getMissionTicket later reads
                        // the item back.
                        _missionItem.postValue(item)
                        _itemScore.postValue(item.itemScore)
                    }
                }
            }
        }
    }

    /**
     * Claims points for the mission held in _missionItem and posts the result to pointResult.
     */
    fun getMissionTicket() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Reads the current value, so a postValue from getMissionListById that has not yet
            // been delivered on the main thread is not seen here.
            val mission = _missionItem.value
            // No mission yet: an Error with no message is posted.
            if (mission == null) {
                pointResult.postValue(Result.Error())
                return@launch
            }
            // When the mission is not available, nothing is posted and pointResult keeps its old
            // value.
            if (mission.isAvailable) {
                // A ticket must be fetched before the mission can be completed.
                when (val ticketResult = loyaltyRepo.getMissionsTicket(mission.itemId)) {
                    is ApiResult.Success -> {
                        // An empty ticket string counts as failure.
                        if (ticketResult.data.ticket.isNotEmpty()) {
                            // The whole ticket data is sent back with the mission id to complete
                            // the mission.
                            val completedResult = loyaltyRepo.completeMission(mission.itemId, ticketResult.data)
                            // Success only if the completion call succeeded and its status is
                            // exactly "success"; anything else posts a plain Error.
                            pointResult.postValue(
                                if (completedResult is ApiResult.Success && completedResult.data.status == "success") Result.Success(completedResult.data) else Result.Error()
                            )
                        } else {
                            pointResult.postValue(Result.Error())
                        }
                    }
                    is ApiResult.Failure -> pointResult.postValue(Result.Error(ticketResult.error.message))
                }
            }
        }
    }

    /**
     * Maps the by-user query result. Null posts and null media or file entries are dropped. A null
     * listing gives a null total and an empty list. Missing media position, width and height
     * become -1, while a missing file position becomes 0.
     */
    fun postListingToPostDisPlayModel(data: SearchCommunityPostsByUserIdQuery.Data?): CommunityPostDisplayModel {
        // searchCommunityPostsByUserId is the root field of this overload; the per-post mapping
        // below is the same as in the other three overloads.
        val listing = data?.searchCommunityPostsByUserId
        // themeTagName is the name of the first main tag, or "" if there is none. The poll is
        // converted by CommunityModelUtil.
        return CommunityPostDisplayModel(
            total = listing?.total,
            postDetail = listing?.list?.filterNotNull()?.map { post ->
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
            } ?: listOf()
        )
    }
    /**
     * Maps the tag-and-subtag query result with the same per-post rules as the by-user overload,
     * so a change to one mapping has to be repeated in all four.
     */
    fun postListingToPostDisPlayModel(data: SearchCommunityPostsByTagAndSubtagIdQuery.Data?): CommunityPostDisplayModel {
        // searchCommunityPostsByTagAndSubtagId is the only root field read.
        val listing = data?.searchCommunityPostsByTagAndSubtagId
        // The file list is wrapped in a new ArrayList; file total defaults to 0, while media total
        // stays nullable.
        return CommunityPostDisplayModel(
            total = listing?.total,
            postDetail = listing?.list?.filterNotNull()?.map { post ->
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
            } ?: listOf()
        )
    }
    /**
     * Maps the synonym search result with the same rules; a null post entry is skipped, not mapped
     * to an empty row.
     */
    fun postListingToPostDisPlayModel(data: SearchCommunityPostBySynonymQuery.Data?): CommunityPostDisplayModel {
        // searchCommunityPostsBySynonym is the root field; if data is null, the model has no total
        // and no posts.
        val listing = data?.searchCommunityPostsBySynonym
        // reactionCount defaults to 0 and media likeCount to "", while hasLiked, commentCount and
        // shareCount are copied unchanged.
        return CommunityPostDisplayModel(
            total = listing?.total,
            postDetail = listing?.list?.filterNotNull()?.map { post ->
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
            } ?: listOf()
        )
    }
    /**
     * Maps the general post search result with the same rules; the RECOMMEND_LISTING branch adds
     * its tag row to the list this builds.
     */
    fun postListingToPostDisPlayModel(data: SearchCommunityPostsQuery.Data?): CommunityPostDisplayModel {
        // searchCommunityPosts is the root field of this overload.
        val listing = data?.searchCommunityPosts
        // The share message fields each default to "", so a post without one still gets a
        // CommunityShareMsg with empty title and url.
        return CommunityPostDisplayModel(
            total = listing?.total,
            postDetail = listing?.list?.filterNotNull()?.map { post ->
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
            } ?: listOf()
        )
    }

}
