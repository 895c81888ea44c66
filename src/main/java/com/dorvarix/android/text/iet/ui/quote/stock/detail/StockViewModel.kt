/*
 * Backs a stock detail screen and a community post detail screen. It loads stock quotes, dividend
 * records, index membership, stock names and share messages from repositories, and it loads one
 * post with its comments over GraphQL. Most results reach the UI through MutableLiveData fields,
 * while menu and share message requests come back as cold Flows. The post screen is driven by
 * wholeList, one mixed list: slot 0 holds the post body, slot 1 the like and response bar, slot 2
 * an OlderCommentBtn or NoComment, and later slots the comments. commentList mirrors those
 * comments, and updateList rebuilds wholeList from it after each change. getCommunityPostByPostId
 * must fill slots 0 and 1 before any comment loader runs, and three counters track the total
 * comments, the comments on screen and the remainder shown on the button.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.ApolloResponse
import com.dorvarix.android.text.iet.model.community.Media
import com.dorvarix.android.text.iet.model.community.NoComment
import com.dorvarix.android.text.iet.model.community.OlderCommentBtn
import com.dorvarix.android.text.iet.model.community.PostComment
import com.dorvarix.android.text.iet.model.community.PostContent
import com.dorvarix.android.text.iet.model.community.PostContentType
import com.dorvarix.android.text.iet.model.data.StockDividend
import com.dorvarix.android.text.iet.model.data.StockFull
import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.model.shareMsg.StockQuoteMoreDetails
import com.dorvarix.android.text.iet.model.shareMsg.StockTagMoreDetails
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStock
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStockInfoNested
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.HkStockRepo
import com.dorvarix.android.text.iet.model.shareMsg.PostMoreDetails
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo
import com.dorvarix.android.text.iet.repository.stock.StockRepo
import com.dorvarix.android.text.iet.ui.community.CommentSheetInnerFragment.LayerComment
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailFragment
import com.dorvarix.android.text.iet.ui.community.leaveMessage.StockSearchDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.StockSearchType
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.MediaItem
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.IndexListDisplayModel
import com.dorvarix.android.text.iet.util.community.CommunityModelUtil
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.widget.StockQuoteViewCreator
import com.dorvarix.community.CreateCommunityCommentMutation
import com.dorvarix.community.DeleteCommunityCommentMutation
import com.dorvarix.community.DeletePostMutation
import com.dorvarix.community.UpdateCommunityCommentMutation
import com.dorvarix.news.R
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds all state for one screen in memory. Launched requests run in viewModelScope, so they stop
 * when the ViewModel is cleared; the Flow-returning methods run only in the caller's collector.
 */
class StockViewModel @Inject constructor(
    private val menuRepo: MenuRepo,
    private val communityGraphqlRepository: CommunityGraphqlRepository,
    private val stockRepo: StockRepo,
    internal val shareMsgRepo: ShareMsgRepo,
    private val hkStockRepo: HkStockRepo
) : ViewModel() {
    private val TAG = "StockViewModel"
    private var stockInfo: StockFull? = null
    private var stockSearchDisplayModel: StockSearchDisplayModel? = null
    private var createPostAction: Boolean = false
    private var contentStockInfo: ContentStockInfoNested? = null

    /**
     * Set to the converted post body after a successful load, or to null when the response holds
     * no post; a request that throws leaves it unchanged.
     */
    private var _getPostDetailByPostId = MutableLiveData<PostContent?>()
    val getPostDetailByPostId: MutableLiveData<PostContent?> get() = _getPostDetailByPostId

    /**
     * Carries wholeList itself, and the same object is assigned each time, so observers hold a
     * reference that keeps changing after each assignment.
     */
    internal var _getWholeListByPostId = MutableLiveData<ArrayList<Any?>>()
    val getWholeListByPostId: MutableLiveData<ArrayList<Any?>> get() = _getWholeListByPostId

    /**
     * Set only by getMoreComment, to the return value of updateList, which is wholeList itself.
     */
    private var _getMoreCommentList = MutableLiveData<ArrayList<Any?>?>()
    val getMoreCommentList: MutableLiveData<ArrayList<Any?>?> get() = _getMoreCommentList

    /**
     * Top-level comments plus their loaded replies that are currently in wholeList.
     */
    private var totalNoOfCommentOnScreen: Int = 0

    /**
     * Starts from the post's commentCount and is then adjusted by addComment and onDeleteComment.
     */
    private var totalNoOfComment: Int = 0

    /**
     * totalNoOfComment minus totalNoOfCommentOnScreen, carried by the OlderCommentBtn. Example: 20
     * in total with 6 on screen gives 14.
     */
    private var noOfCommentNotShown: Int = 0

    /**
     * Holds the response of the last delete request, or null when that request threw.
     */
    private var _deletePostInfo =
        MutableLiveData<ApolloResponse<DeletePostMutation.Data>?>()
    val deletePostInfo: MutableLiveData<ApolloResponse<DeletePostMutation.Data>?>
        get() = _deletePostInfo

    /**
     * Set with postValue, which accepts calls from any thread, including the thread that collects
     * getShareMsg.
     */
    private var _shareMsg = MutableLiveData<String>()
    val shareMsg: MutableLiveData<String>
        get() = _shareMsg

    private var _dividendRecord = MutableLiveData<StockDividend?>()
    val dividendRecord: MutableLiveData<StockDividend?>
        get() = _dividendRecord

    private var _indexList = MutableLiveData<List<IndexListDisplayModel>?>()
    val indexList: MutableLiveData<List<IndexListDisplayModel>?>
        get() = _indexList

    private var _stockContent =
        MutableLiveData<List<ContentStock>?>()

    val stockContent: MutableLiveData<List<ContentStock>?>
        get() = _stockContent

    private var _dbStockName = MutableLiveData<String?>()
    val dbStockName: MutableLiveData<String?> get() = _dbStockName

    /**
     * Filled from the name of the post's first main tag; the regex in getCommunityPostByPostId
     * derives stockCode from it.
     */
    var stockName: String = ""
    /**
     * Set by both tag lookups and by the post load, each falling back to "" when the response has
     * no tag id.
     */
    var stockMainTagId: String = ""
    var stockCode: String = ""
    var stockInfoLiveData = MutableLiveData<StockFull?>(null)

    var fromWhere = ""
    var userName = ""
    var postUserId = ""
    var titleOfPost = ""
    var contentOfPost = ""

    /**
     * These three come from the post's shareMsg block, each "" when missing.
     */
    var shareMsgRemark = ""
    var shareMsgUrl = ""
    var shareMsgTitle = ""

    /**
     * Never reassigned, only mutated in place, so the reference handed to observers always
     * reflects later edits.
     */
    val wholeList: ArrayList<Any?> = ArrayList()
    /**
     * Body entry placed at slot 0; updatePostContent edits it in place.
     */
    var contentList = PostContent(viewType = PostContentType.BODY)
    /**
     * Like bar entry placed at slot 1; updateLikeBarResponseCount rewrites its commentCount
     * through wholeList.
     */
    var likeAndResponseList = PostContent(viewType = PostContentType.LIKE_AND_RESPONSE_BAR)
    /**
     * Top-level comments in display order, each carrying its replies in reply.list. After
     * getCommentListByPostId it is the same list object that method built, not a copy.
     */
    var commentList = ArrayList<PostComment>()

    /**
     * Media of the loaded post converted to the search model; it keeps its earlier value when the
     * post has no media.
     */
    var mMedia = SearchMedia()

    fun getStockInfo(): StockFull? {
        return stockInfo
    }

    fun setStockInfo(stockInfo: StockFull?) {
        this.stockInfo = stockInfo
    }

    fun getStockSearchDisplayModel(): StockSearchDisplayModel? {
        return stockSearchDisplayModel
    }

    fun setStockSearchDisplayModel(stockSearchDisplayModel: StockSearchDisplayModel?) {
        this.stockSearchDisplayModel = stockSearchDisplayModel
    }

    fun getCreatePostAction(): Boolean {
        return createPostAction
    }

    fun setCreatePostAction(createPostAction: Boolean) {
        this.createPostAction = createPostAction
    }

    fun getContentStockInfo(): ContentStockInfoNested? {
        return contentStockInfo
    }

    fun setContentStockInfo(contentStockInfo: ContentStockInfoNested?) {
        this.contentStockInfo = contentStockInfo
    }

    fun getTotalNoOfCommentOnScreen(): Int {
        return this.totalNoOfCommentOnScreen
    }

    fun setTotalNoOfCommentOnScreen(totalNoOfCommentOnScreen: Int) {
        this.totalNoOfCommentOnScreen = totalNoOfCommentOnScreen
    }

    fun getTotalNoOfComment(): Int {
        return this.totalNoOfComment
    }

    fun setTotalNoOfComment(totalNoOfComment: Int) {
        this.totalNoOfComment = totalNoOfComment
    }

    fun getNoOfCommentNotShown(): Int {
        return this.noOfCommentNotShown
    }

    fun setNoOfCommentNotShown(noOfCommentNotShown: Int) {
        this.noOfCommentNotShown = noOfCommentNotShown
    }


    /**
     * Cold Flow: each collection reads the hardcoded menu once, and if the repository throws, the
     * flow completes without emitting.
     */
    fun getMenuList(): Flow<List<Menu>> = flow {
        try {
            val list = menuRepo.getHardcodedIndividualStockMenu()
            emit(list)
        } catch (e: Exception) {
        }
    }

    /**
     * Makes two calls in sequence. It first fetches all reaction types and takes the id of the one
     * whose name equals the fixed literal below, then creates the reaction on postId with that id
     * and reactionType. Results are only logged, and nothing is published to LiveData.
     */
    fun createLikeReaction(
        postId: String,
        reactionType: String,
    ) {
        viewModelScope.launch {
            try {
                var allType = ""
                var allTypeStatus: String? = ""
                var createMutationType: String? = ""
                var createMutationStatus: String? = ""
                val getResponse =
                    communityGraphqlRepository.getCommunityReactionType()
                // The !! throws when the payload or its items are missing, and the outer catch
                // logs that. With several matching items the last one wins; with none, allType
                // stays "" and the create call is still sent.
                getResponse.data?.getCommunityReactionType?.payload?.items!!.forEach { item ->
                    if (item?.name == "讚好") {
                        allType = item.reactionTypeId.toString()
                    }
                }
                Log.d(TAG, "test allType1: " + getResponse.data?.getCommunityReactionType.toString())
                allTypeStatus = getResponse.data?.getCommunityReactionType?.status
                Log.d(TAG, "test allType2: " + allTypeStatus)
                val createResponse =
                    communityGraphqlRepository.createCommunityReaction(
                        postId,
                        allType,
                        reactionType
                    )
                createMutationStatus = createResponse.data?.createCoummunityReaction?.status
                Log.d(TAG, "test create reaction1: " + createMutationStatus)
                createMutationType = createResponse.data?.createCoummunityReaction.toString()
                Log.d(TAG, "test create reaction2: " + createMutationType)
            } catch (ex: Exception) {
                Log.d(TAG, "createLikeReaction: " + ex.message)
            }
        }
    }

    /**
     * Sends the delete request and only logs the returned status.
     */
    fun deleteLikeReaction(postId: String, reactionType: String) {
        viewModelScope.launch {
            val deleteResponse =
                communityGraphqlRepository.deleteCommunityReaction(postId, reactionType)
            Log.d(TAG, "test delete reaction1: " + deleteResponse.data?.deleteCommunityReaction?.status)
            Log.d(TAG, "test delete reaction1: " + deleteResponse.data?.deleteCommunityReaction.toString())
        }
    }

    /**
     * Stores stockCode right away, then looks up its main tag id and builds a STOCK_CONTENT
     * display model from the current stockName field. Example: stockName "ABC" with code "00700"
     * gives the label "ABC(00700)".
     */
    fun searchStockTag(stockCode: String) {
        this.stockCode = stockCode
        viewModelScope.launch {
            try {
                val getPostResponse =
                    communityGraphqlRepository.searchMainTagByStockId(stockCode)
                try {
                    // A response without a tag id stores "" and does not keep the old id.
                    stockMainTagId = getPostResponse.data?.getTagIdBySynonym?.payload?.tagId ?: ""
                    Log.d(TAG, "searchStockTag tagId:" + getPostResponse.data?.getTagIdBySynonym?.payload?.tagId)
                    setStockSearchDisplayModel(StockSearchDisplayModel(stockName, stockCode, "$stockName($stockCode)", null, StockSearchType.STOCK_CONTENT, ""))
                } catch (e: Exception) {
                    Log.e(TAG,"searchStockTag error:${e.message}")
                }
            } catch (e: Exception) {
                Log.e(TAG,"searchStockTag error:${e.message}")
            }
        }
    }

    /**
     * Performs the same lookup as searchStockTag, but the label uses the stockName argument, and
     * the stockName field is left unchanged.
     */
    fun setStockSearchDisplayModel(stockName: String, stockCode: String){
        this.stockCode = stockCode
        viewModelScope.launch {
            try {
                val getPostResponse =
                    communityGraphqlRepository.searchMainTagByStockId(stockCode)
                try {
                    stockMainTagId = getPostResponse.data?.getTagIdBySynonym?.payload?.tagId ?: ""
                    setStockSearchDisplayModel(StockSearchDisplayModel(stockName, stockCode, "$stockName($stockCode)", null, StockSearchType.STOCK_CONTENT, "")
                    )
                } catch (e: Exception) {
                    Log.e(TAG,"searchStockTag error:${e.message}")
                }
            } catch (e: Exception) {
                Log.e(TAG,"searchStockTag error:${e.message}")
            }
        }
    }

    /**
     * Loads one post, fills the post-level fields, then appends the body and like bar to
     * wholeList. It does not clear wholeList first; updateList("refresh") is the branch that
     * empties it, so a second load without a refresh adds a second pair of entries.
     */
    fun getCommunityPostByPostId(postId: String) {
        viewModelScope.launch {
            try {
                val getPostResponse =
                    communityGraphqlRepository.getCommunityPostByPostId(postId)

                try {
                    if (getPostResponse.data?.getCommunityPostByPostId != null) {
                        Log.d(TAG, "getCommunityPostByPostId: " + getPostResponse.data?.getCommunityPostByPostId.toString())
                        Log.d(TAG, "getCommunityPostByPostId_file: " + getPostResponse.data?.getCommunityPostByPostId?.file)
                        // An empty mainTags list leaves the stock name "".
                        stockName = getPostResponse.data?.getCommunityPostByPostId?.tagDetail?.mainTags?.firstOrNull()?.name ?: ""
                        shareMsgRemark = getPostResponse.data?.getCommunityPostByPostId?.shareMsg?.remark ?: ""
                        shareMsgUrl = getPostResponse.data?.getCommunityPostByPostId?.shareMsg?.url ?: ""
                        shareMsgTitle = getPostResponse.data?.getCommunityPostByPostId?.shareMsg?.title ?: ""

                        // Takes the text between the first "(" and the last ")" of the tag name:
                        // "ABC(00700)" gives "00700", and a name without parentheses gives "".
                        val m = Pattern.compile(".*?\\((.*)\\)").matcher(stockName)
                        stockCode = if (m.find()) {
                            m.group(1.toInt())
                        } else {
                            ""
                        }

                        // The tag id comes from the same first main tag as stockName, so both
                        // describe one tag.
                        stockMainTagId = getPostResponse.data?.getCommunityPostByPostId?.tagDetail?.mainTags?.firstOrNull()?.id ?: ""
                        // Both entries are converted from the same post object, one as BODY and
                        // one as LIKE_AND_RESPONSE_BAR; the check above has already ruled out a
                        // null post.
                        contentList = CommunityModelUtil.convertToContent(getPostResponse.data?.getCommunityPostByPostId!!, PostContentType.BODY)
                        likeAndResponseList = CommunityModelUtil.convertToContent(getPostResponse.data?.getCommunityPostByPostId!!, PostContentType.LIKE_AND_RESPONSE_BAR)

                        userName = contentList.userInfo.name
                        postUserId = contentList.userId
                        titleOfPost = contentList.title
                        contentOfPost = contentList.content

                        // Seeds the total from which the comment loaders subtract the on-screen
                        // count.
                        totalNoOfComment = contentList.commentCount
                        // Media is converted only when total is non-zero and the list has entries;
                        // otherwise mMedia keeps its current value.
                        if (contentList.media.total != 0 && contentList.media.list != null &&
                            contentList.media.list!!.isNotEmpty()
                        ) {
                            mMedia = contentList.media.mediaToSearchMedia()
                        }

                        // These two adds create slots 0 and 1, which updateList and the comment
                        // loaders index into.
                        wholeList.add(contentList)
                        wholeList.add(likeAndResponseList)
                        _getPostDetailByPostId.value = contentList
                    } else {
                        _getPostDetailByPostId.value = null
                    }
                } catch (ex: Exception) {
                    Log.e(TAG, "getPostDetailByPostId error:" + ex.message)
                }
            } catch (ex: Exception) {
                Log.e(TAG, "getPostDetailByPostId error:" + ex.message)
            }
        }
    }

    /**
     * Maps each media detail to a MediaItem, turning a null type, parent id, source or like count
     * into "", and keeps total as it is.
     */
    private fun Media.mediaToSearchMedia(): SearchMedia {
        return SearchMedia(total = total, mediaItem = list.map { mediaDetail ->
            MediaItem(
                mediaId = mediaDetail.mediaId,
                mediaType = mediaDetail.mediaType ?: "",
                parentId = mediaDetail.parentId ?: "",
                position = mediaDetail.position,
                src = mediaDetail.src ?: "",
                width = mediaDetail.width,
                height = mediaDetail.height,
                likeCount = mediaDetail.likeCount ?: ""
            )
        })
    }

    /**
     * Fetches one page of top-level comments and converts them with their replies. It then updates
     * the counters and the OlderCommentBtn in slot 2, rebuilds wholeList from slot 3 on and
     * publishes it. An empty page appends NoComment once instead.
     */
    fun getCommentListByPostId(
        postId: String,
        pageNo: Int,
        oldToNew: Boolean
    ) {
        viewModelScope.launch {
            try {
                val listToAppend: ArrayList<Any?> = ArrayList()
                val getCommentResponse = communityGraphqlRepository.getCommentListByPostId(postId, pageNo)
                if (!getCommentResponse.data?.searchCommunityCommentById?.list.isNullOrEmpty()) {
                    for (i in getCommentResponse.data?.searchCommunityCommentById?.list!!.indices) {
                        getCommentResponse.data?.searchCommunityCommentById?.list?.get(i)
                            ?.let { item ->
                                listToAppend.add(
                                    CommunityModelUtil.convertToComment(
                                        item
                                    )
                                )
                                // With more than 10 replies, the embedded reply list is cleared
                                // and refilled from a separate request for item.reply.total
                                // replies starting at index 0. For example, a total of 15 requests
                                // (commentId, 0, 15). Null items in that response are skipped.
                                if (item.reply?.total != null && item.reply.total!! > 10) {
                                    val repliedCommentByCommentId =
                                        communityGraphqlRepository.getRepliedCommentByPostId(
                                            item.commentId ?: "",
                                            0,
                                            item.reply.total ?: 0
                                        )
                                    Log.d(TAG, "repliedCommentByCommentId: " + repliedCommentByCommentId.data?.searchCommunityRepliedCommentById?.list)
                                    (listToAppend.last() as PostComment).reply.list.clear()
                                    if (repliedCommentByCommentId.data?.searchCommunityRepliedCommentById?.list?.isNotEmpty() == true) {
                                        repliedCommentByCommentId.data?.searchCommunityRepliedCommentById?.list?.forEach { item ->
                                            if (item != null) {
                                                (listToAppend.last() as PostComment).reply.list.add(
                                                    CommunityModelUtil.convertRepliedComment(
                                                        item
                                                    )
                                                )
                                            }
                                        }

                                        // With oldToNew, the fetched replies are reversed, as are
                                        // the embedded ones in the else branch; here the reversal
                                        // happens only when the refill returned entries.
                                        if (oldToNew) (listToAppend.last() as PostComment).reply.list.reverse()
                                    }
                                } else if (oldToNew && (listToAppend.last() as PostComment).reply.total != 0) {
                                    // sort by desc.
                                    (listToAppend.last() as PostComment).reply.list.reverse()
                                }
                                // Adds this comment's replies to the on-screen count; the
                                // top-level comments are added once, after the loop.
                                setTotalNoOfCommentOnScreen(getTotalNoOfCommentOnScreen() + (listToAppend.last() as PostComment).reply.list.size)
                            }
                    }

                    // Example: a page of 3 comments with 2, 0 and 1 replies adds 3 inside the loop
                    // and 3 here, 6 in all. With totalNoOfComment 20 and nothing shown before, 14
                    // remain not shown.
                    setTotalNoOfCommentOnScreen(getTotalNoOfCommentOnScreen() + listToAppend.size) // Add comments

                    setNoOfCommentNotShown(getTotalNoOfComment() - getTotalNoOfCommentOnScreen()) // Update the "x older comments" UI

                    // Slot 2 is replaced when it already holds the button, so repeated loads keep
                    // a single button. Otherwise the button is appended, which places it in slot 2
                    // when only the body and like bar are present.
                    if (wholeList.getOrNull(2) != null && wholeList.getOrNull(2) is OlderCommentBtn) {
                        wholeList[2] = getNoOfCommentNotShown().let {
                            OlderCommentBtn(it) }
                    } else {
                        wholeList.add(getNoOfCommentNotShown().let {
                            OlderCommentBtn(it) })
                    }

                    // The page is reversed after the counters are updated, so the counts are
                    // unaffected. commentList keeps this reversed order, and getMoreComment
                    // depends on it.
                    if (oldToNew) listToAppend.reverse()

                    // From here commentList is the same object as listToAppend. updateList copies
                    // its entries into wholeList from slot 3, because slot 2 now holds the button.
                    commentList = listToAppend as ArrayList<PostComment>
                    updateList("updateComment", listToAppend)
                } else if (getCommentResponse.data?.searchCommunityCommentById != null && wholeList.last() != NoComment()) {
                    wholeList.add(NoComment())
                }

                // Published even when nothing changed, so observers always receive the current
                // wholeList.
                _getWholeListByPostId.value = wholeList
            } catch (ex: Exception) {
                Log.e(TAG,"getCommentListByPostId error:"+ex.message)
            }
        }
    }

    /**
     * Runs the same fetch, conversion, counter and list steps as getCommentListByPostId, then
     * resets the given fragment's SNS fields before publishing wholeList. The coroutine keeps the
     * fragment reference until the request finishes.
     */
    fun updateCommentByPostId(
        postId: String,
        pageNo: Int,
        oldToNew: Boolean,
        fragment: ViewPostDetailFragment
    ) {
        /**
         * fetch the comments of the given page by postId and update the list
         */
        viewModelScope.launch {
            try {
                val listToAppend: ArrayList<Any?> = ArrayList()
                val getCommentResponse = communityGraphqlRepository.getCommentListByPostId(postId, pageNo)
                if (!getCommentResponse.data?.searchCommunityCommentById?.list.isNullOrEmpty()) {
                    for (i in getCommentResponse.data?.searchCommunityCommentById?.list!!.indices) {
                        getCommentResponse.data?.searchCommunityCommentById?.list?.get(i)
                            ?.let { item ->
                                listToAppend.add(
                                    CommunityModelUtil.convertToComment(
                                        item
                                    )
                                )
                                if (item.reply?.total != null && item.reply.total!! > 10) {
                                    val repliedCommentByCommentId =
                                        communityGraphqlRepository.getRepliedCommentByPostId(
                                            item.commentId ?: "",
                                            0,
                                            item.reply.total ?: 0
                                        )
                                    Log.d(TAG, "repliedCommentByCommentId: " + repliedCommentByCommentId.data?.searchCommunityRepliedCommentById?.list)
                                    (listToAppend.last() as PostComment).reply.list.clear()
                                    if (repliedCommentByCommentId.data?.searchCommunityRepliedCommentById?.list?.isNotEmpty() == true) {
                                        repliedCommentByCommentId.data?.searchCommunityRepliedCommentById?.list?.forEach { item ->
                                            if (item != null) {
                                                (listToAppend.last() as PostComment).reply.list.add(
                                                    CommunityModelUtil.convertRepliedComment(
                                                        item
                                                    )
                                                )
                                            }
                                        }

                                        if (oldToNew) (listToAppend.last() as PostComment).reply.list.reverse()
                                    }
                                } else if (oldToNew && (listToAppend.last() as PostComment).reply.total != 0) {
                                    // sort by desc.
                                    (listToAppend.last() as PostComment).reply.list.reverse()
                                }
                                setTotalNoOfCommentOnScreen(getTotalNoOfCommentOnScreen() + (listToAppend.last() as PostComment).reply.list.size)
                            }
                    }

                    setTotalNoOfCommentOnScreen(getTotalNoOfCommentOnScreen() + listToAppend.size) // Add comments

                    setNoOfCommentNotShown(getTotalNoOfComment() - getTotalNoOfCommentOnScreen()) // Update the "x older comments" UI

                    if (wholeList.getOrNull(2) != null && wholeList.getOrNull(2) is OlderCommentBtn) {
                        wholeList[2] = getNoOfCommentNotShown().let {
                            OlderCommentBtn(it) }
                    } else {
                        wholeList.add(getNoOfCommentNotShown().let {
                            OlderCommentBtn(it) })
                    }

                    if (oldToNew) listToAppend.reverse()

                    commentList = listToAppend as ArrayList<PostComment>
                    updateList("updateComment", listToAppend)
                } else if (getCommentResponse.data?.searchCommunityCommentById != null && wholeList.last() != NoComment()) {
                    wholeList.add(NoComment())
                }

                // These writes happen only after the list was rebuilt without error; an exception
                // skips them, and the fragment's fields stay as they were.
                fragment.isSNSCommentExpanded = true
                fragment.isFromNotificationOrSNS = false
                fragment.snsCommentId = ""
                _getWholeListByPostId.value = wholeList
            } catch (ex: Exception) {
                Log.e(TAG,"getCommentListByPostId error:"+ex.message)
            }
        }
    }

    /**
     * Appends the next page to commentList and refreshes wholeList from slot 3. It publishes
     * through getMoreCommentList, not getWholeListByPostId.
     */
    fun getMoreComment(postId: String, pageNo: Int, oldToNew: Boolean) {
        viewModelScope.launch {
            try {
                val listToAppend: ArrayList<Any?> = ArrayList()
                val getCommentResponse = communityGraphqlRepository.getCommentListByPostId(postId, pageNo)

                // An empty page stops further paging through the static flag on
                // ViewPostDetailFragment and publishes nothing, so the check below always sees a
                // non-empty list.
                if (getCommentResponse.data?.searchCommunityCommentById?.list.isNullOrEmpty()) {
                    ViewPostDetailFragment.canLoadMoreComment = false
                    return@launch
                }

                if (!getCommentResponse.data?.searchCommunityCommentById?.list.isNullOrEmpty()) {
                    for (i in getCommentResponse.data?.searchCommunityCommentById?.list!!.indices) {
                        getCommentResponse.data?.searchCommunityCommentById?.list?.get(i)
                            ?.let { item ->
                                listToAppend.add(
                                    CommunityModelUtil.convertToComment(
                                        item
                                    )
                                )
                                if (item.reply?.total != null && item.reply.total!! > 10) {
                                    val repliedCommentByCommentId =
                                        communityGraphqlRepository.getRepliedCommentByPostId(
                                            item.commentId ?: "",
                                            0,
                                            item.reply.total ?: 0
                                        )
                                    Log.d(TAG, "repliedCommentByCommentId: " + repliedCommentByCommentId.data?.searchCommunityRepliedCommentById?.list)
                                    (listToAppend.last() as PostComment).reply.list.clear()
                                    if (repliedCommentByCommentId.data?.searchCommunityRepliedCommentById?.list?.isNotEmpty() == true) {
                                        repliedCommentByCommentId.data?.searchCommunityRepliedCommentById?.list?.forEach { item ->
                                            if (item != null) {
                                                (listToAppend.last() as PostComment).reply.list.add(
                                                    CommunityModelUtil.convertRepliedComment(
                                                        item
                                                    )
                                                )
                                            }
                                        }

                                        // sort by desc.
                                        if (oldToNew) (listToAppend.last() as PostComment).reply.list.reverse()
                                    }
                                } else if (oldToNew && (listToAppend.last() as PostComment).reply.total != 0) {
                                    // sort by desc.
                                    (listToAppend.last() as PostComment).reply.list.reverse()
                                }
                                setTotalNoOfCommentOnScreen(getTotalNoOfCommentOnScreen() + (listToAppend.last() as PostComment).reply.list.size)
                            }
                    }

                    setTotalNoOfCommentOnScreen(getTotalNoOfCommentOnScreen() + listToAppend.size) // Add comments

                    setNoOfCommentNotShown(getTotalNoOfComment() - getTotalNoOfCommentOnScreen()) // Update the "x older comments" UI

                    // Replaces slot 2 with a new button carrying the new remainder. This needs
                    // more than two entries in wholeList; otherwise removeAt throws and the catch
                    // logs it.
                    wholeList.removeAt(2)
                    wholeList.add(
                        2,
                        getNoOfCommentNotShown().let { OlderCommentBtn(it) })

                    // In oldToNew mode commentList is stored reversed, so it is turned back,
                    // extended, then reversed again. Example: stored [c3, c2, c1] and page [c4,
                    // c5, c6] become [c1, c2, c3], then [c1 … c6], then [c6 … c1].
                    if (oldToNew) commentList.reverse()
                    commentList.addAll(listToAppend as Collection<PostComment>)

                    if (oldToNew) commentList.reverse()
                    // updateList returns wholeList itself, so this LiveData and
                    // getWholeListByPostId point to the same list.
                    _getMoreCommentList.value = updateList("updateComment", commentList)
                }
            } catch (ex: Exception) {
                Log.e(TAG,"getMoreComment error:"+ex.message)
            }
        }
    }

    /**
     * Shows one chosen comment: it appends a button built with totalNoOfComment and the flag true,
     * then the fetched comment, and sets the on-screen count to 1.
     */
    fun getSNSComment(commentId: String) {
        // Runs on Main, as do the list updates and the LiveData assignment further down, since
        // setValue must be called on the main thread.
        viewModelScope.launch {
            try {
                // The button is added before the request, so it is present even when the lookup
                // returns no data.
                wholeList.add(totalNoOfComment.let { OlderCommentBtn(it, true) })
                val getCommentResponse =
                    communityGraphqlRepository.getCommentByCommentId(commentId)
                if (getCommentResponse.data != null) {
                    val comment =
                        CommunityModelUtil.convertToComment(getCommentResponse.data?.getCommunityCommentByCommentId)
                    commentList.add(comment)
                    wholeList.add(comment)
                }
                // Set to 1 even when no comment was added. Example: totalNoOfComment 8 leaves 7
                // not shown.
                setTotalNoOfCommentOnScreen(1)

                setNoOfCommentNotShown(getTotalNoOfComment() - getTotalNoOfCommentOnScreen()) // Update the "x older comments" UI
                withContext(Dispatchers.Main) {
                    _getWholeListByPostId.value = wholeList
                }
            } catch (ex: Exception) {
                // Errors here go to APILogger instead of Log.
                APILogger.errorLog(
                    "graphql getSNSComment",
                    ex.message.toString()
                )
            }
        }
    }

    /**
     * Publishes the raw Apollo response so the observer can read its status field.
     */
    fun deletePost(postId: String) {
        viewModelScope.launch {
            try {
                val deletePostInfo =
                    communityGraphqlRepository.deleteCommunityPostByPostId(postId)
                // On failure the LiveData is set to null.
                _deletePostInfo.value = deletePostInfo
                Log.d(TAG, "deletePost status:" + deletePostInfo.data?.deleteCommunityPost?.status)
            } catch (ex: Exception) {
                Log.e(TAG, "deletePost error:" + ex.message)
                _deletePostInfo.value = null
            }
        }
    }

    /**
     * Inserts a newly created comment into commentList, raises both counters and rebuilds
     * wholeList from commentList; the returned list is wholeList itself. With oldToNew the new
     * entry goes at the end, otherwise at the front.
     */
    fun addComment(
        mContext: Context,
        item: List<CreateCommunityCommentMutation.Item>,
        type: LayerComment,
        oldToNew: Boolean = true,
        commentIdToConcatWith: String = "",
        isFromSNS: Boolean = false,
        parentId: String? = null
    ): ArrayList<Any?> {
        val TAG_1 = "debugComment"

        Log.d(TAG_1, "commentType is $type")

        when (type) {
            LayerComment.FIRST_LAYER_COMMENT -> {
                val comment = CommunityModelUtil.convertLayerComment(mContext, item, isFromSNS = isFromSNS, parentId = parentId)

                if (oldToNew) {
                    commentList.add(commentList.size, comment)
                } else {
                    commentList.add(0, comment)
                }
            }
            // A reply joins the first top-level comment whose id equals commentIdToConcatWith;
            // when none matches, the reply is added nowhere.
            LayerComment.SECOND_LAYER_COMMENT -> {
                val comment = CommunityModelUtil.convertLayerComment(mContext, item, false, isFromSNS =  isFromSNS, parentId = parentId)

                for (i in commentList.indices) {
                    if (commentList[i].commentId == commentIdToConcatWith) {
                        if (oldToNew) {
                            commentList[i].reply.list.add(commentList[i].reply.list.size, comment)
                        } else {
                            commentList[i].reply.list.add(0, comment)
                        }

                        break
                    }
                }
            }
            else -> {

            }
        }

        // Both counters rise by one for every type, including when no parent matched or the type
        // reached the else branch. The like bar follows through updateList's default commentSize.
        totalNoOfComment++
        totalNoOfCommentOnScreen++
        updateList("updateComment", commentList)
        return wholeList
    }

    /**
     * Copies the edited title, content and media into the existing body entry, then places
     * newContent itself in slot 0. Any exception returns wholeList unchanged.
     */
    fun updatePostContent(newContent: PostContent): ArrayList<Any?> {
        return try {
            contentList.run {
                title = newContent.title
                content = newContent.content

                media = newContent.media  // 依家 comveniently 直接set明成個media object落去
                // The check reads contentList.media, which was just set from newContent.media; the
                // removal and decrement act on newContent.media. Example: total 3 becomes 2 and
                // the list loses its last entry. removeLast throws on an empty list, and the catch
                // then returns the unchanged wholeList.
                if (contentList.media.total != 0) {
                    newContent.media.list?.removeLast()
                    newContent.media.total -= 1
                }
            }

            // This return leaves the function with wholeList after slot 0 has been replaced.
            return updateList("updateContent", newContent)
        } catch (ex: Exception) {
            wholeList
        }
    }

    /**
     * Removes a comment by id from commentList and lowers both counters by the number of entries
     * removed. A top-level match removes the comment with its replies, so 4 replies subtract 5. A
     * reply match removes only that reply and subtracts 1.
     */
    fun onDeleteComment(commentId: String): ArrayList<Any?> {
        return try {
            var totalToDelete = 0

            for (i in commentList.indices) {
                if (commentList[i].commentId == commentId) { // first layer
                    totalToDelete = commentList[i].reply.list.size + 1
                    commentList.removeAt(i)
                    break
                } else if (!commentList[i].reply.list.isNullOrEmpty()) {  // Second layer
                    for (j in commentList[i].reply.list.indices) {
                        if (commentList[i].reply.list[j].commentId == commentId) {
                            commentList[i].reply.list.removeAt(j)
                            totalToDelete++
                            break
                        }
                    }
                }
            }

            totalNoOfComment -= totalToDelete
            totalNoOfCommentOnScreen -= totalToDelete

            // commentSize defaults to totalNoOfComment, read after the subtraction, so the like
            // bar shows the reduced count.
            updateList("onDeleteComment", commentList)
        } catch (ex: Exception) {
            wholeList
        }
    }

    /**
     * Uses only the first item of the mutation result; an empty list throws, and the catch returns
     * wholeList unchanged. It replaces the content of the first comment or reply whose id matches.
     */
    fun onUpdateComment(item: List<UpdateCommunityCommentMutation.Item>): ArrayList<Any?> {
        return try {
            val comment = CommunityModelUtil.editCommentConvertToComment(item[0])
            for (i in commentList.indices) {
                if (commentList[i].commentId == comment.commentId) { // first layer
                    commentList[i].content = comment.content
                    break
                } else if (!commentList[i].reply.list.isNullOrEmpty()) {  // Second layer
                    for (j in commentList[i].reply.list.indices) {
                        if (commentList[i].reply.list[j].commentId == comment.commentId) {
                            commentList[i].reply.list[j].content = comment.content
                            break
                        }
                    }
                }
            }
            updateList("updateComment", commentList)
        } catch (ex: Exception) {
            wholeList
        }
    }

    /**
     * list type: onSort, onDeleteComment, refresh, updateContent, updateComment
     * commentSize: totalNoOfComment
     */
    fun updateList(type: String, content: Any = "", commentSize: Int = totalNoOfComment): ArrayList<Any?> {
        // Every branch except "refresh" assumes slots 0 and 1 hold the body and like bar. The
        // comment branches also index slots 2 and 3, so they throw to the caller when wholeList is
        // too short.
        when (type) {
            "onSort" -> {
                // Clears everything from slot 2 on, including the button or NoComment.
                // totalNoOfComment is kept, so the next load can recompute the remainder.
                totalNoOfCommentOnScreen = 0
                noOfCommentNotShown = 0

                commentList.clear()
                wholeList.subList(2, wholeList.size).clear()
            }
            "updateComment" -> {
                // Content that is not a list changes nothing.
                if (content is ArrayList<*>) {
                    // With NoComment in slot 2, the comments replace it from slot 2 on; otherwise
                    // slot 2 holds the button and the comments are written from slot 3. The check
                    // compares by equals against a new NoComment().
                    if (wholeList[2] == NoComment()) {
                        updateLikeBarResponseCount(commentSize)

                        wholeList.subList(2, wholeList.size).clear()
                        wholeList.addAll(2, content as Collection<Any?>)
                    } else {
                        updateLikeBarResponseCount(commentSize)

                        wholeList.subList(3, wholeList.size).clear()
                        wholeList.addAll(3, content as Collection<Any?>)
                    }
                }
            }
            "updateContent" -> {
                // Swaps only slot 0; the like bar and comments stay.
                wholeList.removeAt(0)
                wholeList.add(0, content)
            }
            "refresh" -> {
                // Resets all counters, empties wholeList and commentList, and replaces both post
                // entries with new ones, so the next getCommunityPostByPostId starts from an empty
                // list.
                totalNoOfCommentOnScreen = 0
                totalNoOfComment = 0
                noOfCommentNotShown = 0

                wholeList.clear()
                contentList = PostContent(viewType = PostContentType.BODY)
                likeAndResponseList = PostContent(viewType = PostContentType.LIKE_AND_RESPONSE_BAR)
                commentList.clear()
            }
            "onDeleteComment" -> {
                // When the last comment has been deleted, slot 3 is swapped for NoComment while
                // slot 2 keeps the button; this needs at least four entries.
                if (commentList.size == 0) {
                    updateLikeBarResponseCount(commentSize)
                    // Delete all comments
                    if (wholeList.size == 4) {
                        wholeList.removeAt(3)
                    } else {
                        wholeList.removeAt(3)
                    }
                    wholeList.add(3, NoComment())
                } else {
                    if (content is ArrayList<*>) { // Delete a comment, still have other comments
                        updateLikeBarResponseCount(commentSize)
                        wholeList.subList(3, wholeList.size).clear()
                        wholeList.addAll(3, content as Collection<Any?>)
                    }
                }
            }
        }
        return wholeList
    }

    /**
     * Writes the count into the PostContent at slot 1 in place. A missing slot, a slot that is not
     * a PostContent, or any exception leaves it untouched.
     */
    private fun updateLikeBarResponseCount(commentSize: Int) {
        try {
            val likeBarResponse = wholeList.getOrNull(1)
            if (likeBarResponse != null && likeBarResponse is PostContent) {
                Log.d("debugDisappear", "update comment count $commentSize")
                likeBarResponse.commentCount = commentSize
                wholeList[1] = likeBarResponse
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Suspends until the repository returns and leaves commentList and the counters untouched; the
     * caller handles the result.
     */
    suspend fun deleteComment(postId: String): ApolloResponse<DeleteCommunityCommentMutation.Data> {
        return communityGraphqlRepository.deleteComment(postId)
    }

    /**
     * Cold Flow: each collection requests the post's share text with the source tag passed through
     * StringUtil.encodeString, posts the text to shareMsg and emits it. A missing field gives "",
     * and an exception ends the flow without an emission.
     */
    fun getShareMsg(sourceTag: String, postId: String): Flow<String> = flow {
        try {
            val shareMsgModel = shareMsgRepo.getCommunityPostShareMsg("", PostMoreDetails(StringUtil.encodeString(sourceTag), postId))
            val shareMsgContent = shareMsgModel?.data?.sharing?.app?.android?.shareMsgContent ?: ""
            _shareMsg.postValue(shareMsgContent)
            emit(shareMsgContent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Publishes the dividend record for the given url and stock code; on any error the previous
     * value stays.
     */
    fun getStockDividendRecord(url: String, stockCode: String) {
        viewModelScope.launch {
            try {
                val dividend = stockRepo.getDividend(url, stockCode)
                _dividendRecord.value = dividend
                Log.d(TAG, "test dividend data : " + _dividendRecord.value.toString())
            } catch (e: Exception) {
                // show nothing
            }
        }
    }

    /**
     * Returns the id of the top-level comment whose replies include commentId, or "" when
     * commentId is top-level or absent. There is no break, so the last matching parent wins.
     */
    fun findComment( commentId: String): String {
        var commentIDRe: String =""
        for (i in commentList.indices) {
            if (!commentList[i].reply.list.isNullOrEmpty()) {  // Second layer
                for (j in commentList[i].reply.list.indices) {
                    if (commentList[i].reply.list[j].commentId == commentId) {
                        commentIDRe = commentList[i].commentId
                    }
                }
            }
        }

        return commentIDRe
    }

    /**
     * Sets hasLiked and moves reactionCount by one on the first comment or reply with the given
     * id, without checking the earlier state: two like calls raise the count by 2. It returns the
     * rebuilt wholeList.
     */
    fun reactionHandle(commentId: String, isLike :Boolean): ArrayList<Any?> {
        for (i in commentList.indices) {
            if (commentList[i].commentId == commentId) { // first layer
                if(isLike){
                    commentList[i].hasLiked = true
                    commentList[i].reactionCount += 1
                }else{
                    commentList[i].hasLiked = false
                    commentList[i].reactionCount -= 1
                }
                break
            } else if (!commentList[i].reply.list.isNullOrEmpty()) {  // Second layer
                for (j in commentList[i].reply.list.indices) {
                    if (commentList[i].reply.list[j].commentId == commentId) {
                        if(isLike){
                            commentList[i].reply.list[j].hasLiked = true
                            commentList[i].reply.list[j].reactionCount += 1
                        }else{
                            commentList[i].reply.list[j].hasLiked = false
                            commentList[i].reply.list[j].reactionCount -= 1
                        }
                        break
                    }
                }
            }
        }

        return updateList("updateComment", commentList)
    }

    /**
     * Builds index badges for the stock's constituentIndex codes in their given order. The HSI and
     * TECH codes from StockQuoteViewCreator each map to a fixed name, drawable and code; other
     * codes are skipped, and a repeated code is added twice.
     */
    fun getIndexListData(stockInfo: ContentStockInfoNested, context: Context) {
        var list = listOf<IndexListDisplayModel>()
            if (!stockInfo.constituentIndex.isNullOrEmpty()) {
                stockInfo.constituentIndex!!.forEach {
                    if (it == StockQuoteViewCreator.IndexIconType.HSI.indexCode) {
                        list = list.plus(
                            IndexListDisplayModel(
                                indexName = "恒生指數",
                                indexIcon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_hsi_index
                                ),
                                code = "HSIS.HSI"
                            )
                        )
                    } else if (it == StockQuoteViewCreator.IndexIconType.TECH.indexCode) {
                        list = list.plus(
                            IndexListDisplayModel(
                                indexName = "科技指數",
                                indexIcon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_tech_index
                                ),
                                code = "HSIS.TEH"
                            )
                        )
                    }
                }
            }
        // postValue lets this run off the main thread; an empty or null constituentIndex posts an
        // empty list.
        _indexList.postValue(list)
    }

    /**
     * Cold Flow that builds the stock quote share text from contentStockInfo. Each missing field
     * becomes "", and the code is left-padded with '0' to five characters, so "700" gives "00700"
     * and a longer code stays as it is.
     */
    fun getStockQuoteShareMessage(pageId: String): Flow<String> = flow {
        try {
            // contentStockInfo must first be set through setContentStockInfo or
            // getStockQuoteDetail; otherwise every field falls back to its default.
            val encodedName = StringUtil.encodeString(contentStockInfo?.name ?: "")
            val code = (contentStockInfo?.code ?: "").toString().padStart(5, '0')
            val nominal = contentStockInfo?.nominal ?: ""
            val percentageChange = contentStockInfo?.percentageChange ?: ""
            val details = StockQuoteMoreDetails(encodedName, code, nominal, percentageChange)
            val shareMsgModel = shareMsgRepo.getStockQuoteShareMsg(pageId, details)
            val shareMsgContent = shareMsgModel?.data?.sharing?.app?.android?.shareMsgContent ?: ""
            Log.d("obtainedShareMsg", shareMsgContent)
            emit(shareMsgContent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the same inputs as getStockQuoteShareMessage but sends them as StockTagMoreDetails to
     * the repository's community share request.
     */
    fun getStockTagCommunityShareMsg(pageId: String): Flow<String> = flow {
        try {
            val encodedName = StringUtil.encodeString(contentStockInfo?.name ?: "")
            val code = (contentStockInfo?.code ?: "").toString().padStart(5, '0')
            val nominal = contentStockInfo?.nominal ?: ""
            val percentageChange = contentStockInfo?.percentageChange ?: ""
            val details = StockTagMoreDetails(encodedName, code, nominal, percentageChange)
            val shareMsgModel = shareMsgRepo.getStockTagCommunityShareMsg(pageId, details)
            val shareMsgContent = shareMsgModel?.data?.sharing?.app?.android?.shareMsgContent ?: ""
            Log.d("obtainedShareMsg", shareMsgContent)
            emit(shareMsgContent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts all returned contents and keeps the stock info of the first one for the share
     * messages; an empty contents list changes nothing.
     */
    fun getStockQuoteDetail(stockId: String) {
        viewModelScope.launch {
            Log.d(TAG,"getStockQuoteDetail")
            val stockQuote = hkStockRepo.getStockQuoteDetail(stockId)
            if (stockQuote.data.contents.isNotEmpty()) {
                _stockContent.postValue(stockQuote.data.contents)
                setContentStockInfo(stockQuote.data.contents[0].stock?.stockInfo)
            }
        }
    }

    fun getStockNameById(stockId: String) {
        // Runs on the IO dispatcher, so the result is delivered with postValue. A non-numeric
        // stockId makes toInt throw NumberFormatException, which is logged.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val name = stockRepo.findStockTagName(stockId.toInt())
                _dbStockName.postValue(name)
                Log.d(TAG,"getStockNameById($$stockId) = $name")
            } catch (e: Exception) {
                Log.e(TAG,"getStockNameById error: $e")
            }
        }
    }
}
