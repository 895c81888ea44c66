/*
 * Fetches community posts through CommunityGraphqlRepository and exposes them to the UI as
 * LiveData. Each public method launches its own coroutine in viewModelScope and awaits one GraphQL
 * response. It then flattens the nullable Apollo types into CommunityPostDetail and MediaItem
 * display objects, using fixed fallback values, and posts the result. The first page of stock
 * posts goes to allSpecificStockPosts, while loadMorePostList and both recommendation loaders
 * share loadMoreSpecificStockPosts. getMainTag separately resolves a stock id to a tag id. Every
 * method catches and discards exceptions, so a failed call emits nothing.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.ApolloResponse
import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteItemDisplayModel
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityShareMsg
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.MediaItem
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.util.community.CommunityModelUtil
import com.dorvarix.community.GetTagIdBySynonymQuery
import com.dorvarix.community.SearchCommunityPostBySynonymQuery
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Gets its repository by constructor injection and keeps no paging state of its own, so callers
 * pass the page number on every call and decide which page comes next.
 */
class CommunityPostListingViewModel @Inject constructor(private val communityGraphqlRepository: CommunityGraphqlRepository) :
    ViewModel(){
    /**
     * Log tag shared by the debug lines in getMainTag and the list loaders.
     */
    val TAG = "PostListingViewModel"
    /**
     * Receives the page built by getALlStockPost; it is created without a value, so observers see
     * nothing until the first successful response.
     */
    private val _allSpecificStockPosts: MutableLiveData<CommunityPostDisplayModel> = MutableLiveData()
    val allSpecificStockPosts: MutableLiveData<CommunityPostDisplayModel>
        get() = _allSpecificStockPosts
    /**
     * Shared target for loadMorePostList, getRecommendPosts and loadMoreRecommendPosts; each
     * emission is one page that replaces the previous value rather than an accumulated list.
     */
    private val _loadMoreSpecificStockPosts = MutableLiveData<CommunityPostDisplayModel>()
    val loadMoreSpecificStockPosts: MutableLiveData<CommunityPostDisplayModel>
        get() = _loadMoreSpecificStockPosts
    /**
     * Keeps the whole Apollo response from getMainTag, including any GraphQL errors it carries,
     * whereas mainTag keeps only the extracted tag id.
     */
    private val _mainTagInfo: MutableLiveData<ApolloResponse<GetTagIdBySynonymQuery.Data>> = MutableLiveData()
    val mainTagInfo: MutableLiveData<ApolloResponse<GetTagIdBySynonymQuery.Data>>
        get() = _mainTagInfo
    /**
     * Public with no private backing field; getMainTag posts the tag id here, which is null when
     * any step of the response path is missing.
     */
    val mainTag: MutableLiveData<String> = MutableLiveData()

    private val _updateVote: MutableLiveData<VoteItemDisplayModel> = MutableLiveData()
    val updateVote: MutableLiveData<VoteItemDisplayModel>
        get() = _updateVote

    /**
     * Resolves a stock id to its main tag through searchMainTagByStockId and publishes the result
     * twice: the bare tag id into mainTag and the full response into mainTagInfo.
     */
    fun getMainTag(stockId: String){
        Log.d(TAG, "test stockId:$stockId")
        viewModelScope.launch {
            try{
                val mainTagQuery = communityGraphqlRepository.searchMainTagByStockId(stockId = stockId)
                // postValue queues delivery to the main thread, while the next line sets
                // mainTagInfo directly, so observers of mainTagInfo can be notified before mainTag
                // holds its new value.
                mainTag.postValue(mainTagQuery.data?.getTagIdBySynonym?.payload?.tagId)
                // Setting value directly requires the main thread; it works because viewModelScope
                // dispatches on Dispatchers.Main.immediate, so launching on another dispatcher
                // would make this line throw.
                _mainTagInfo.value = mainTagQuery
                // Reads back the value just set, which is already current because assigning value
                // is synchronous.
                Log.d(TAG, "test mainTagId:${_mainTagInfo.value?.data?.getTagIdBySynonym?.payload?.tagId}")
            }catch (e: Exception){

            }

        }

    }

    /**
     * Loads one page of posts for a stock and posts it to allSpecificStockPosts; loadMorePostList
     * runs the same query and mapping but emits elsewhere, so the two need to change together.
     */
    fun getALlStockPost(stockId: String, page: Int){
        viewModelScope.launch {
            try{
                // If this call or the mapping throws, the empty catch below drops the exception
                // and allSpecificStockPosts keeps its previous value; observers get no failure
                // signal.
                val searchBystockIDQuery = communityGraphqlRepository.searchCommunityPostByStockId(stockId, page = page)
                // If the response carries no data or no list, postDetail is an empty list. total is
                // copied as-is and may be null.
                val searchBystockIDQueryResponse = CommunityPostDisplayModel(
                        total = searchBystockIDQuery.data?.searchCommunityPostsBySynonym?.total,
                        postDetail = searchBystockIDQuery.data?.searchCommunityPostsBySynonym?.list?.map { it?.let {
                            // Each non-null entry becomes a CommunityPostDetail. Missing text
                            // fields fall back to an empty string and reactionCount to 0, while
                            // hasLiked, commentCount, shareCount, postDate, title, userId, pin and
                            // the pinned flag stay null. For example, an entry with reactionCount
                            // and commentCount both null yields reactionCount 0 and commentCount
                            // null. shareMessage and userInfo are built in every case, holding
                            // empty strings when the nested object is absent. The raw poll,
                            // possibly null, is handed to CommunityModelUtil for conversion.
                            CommunityPostDetail(
                                hasLiked = it?.hasLiked,
                                mainTag = it?.mainTag,
                                displayDateStr = it?.displayDateStr ?: "",
                                commentCount = it?.commentCount,
                                content = it?.content,
                                reactionCount = it?.reactionCount ?: 0,
                                shareCount = it?.shareCount,
                                shareMessage = CommunityShareMsg(
                                    remark = it?.shareMsg?.remark ?: "",
                                    url = it?.shareMsg?.url ?: "",
                                    title = it?.shareMsg?.title ?: ""
                                ),
                                postDate = it?.postDate,
                                title = it?.title,
                                postId = it?.postId ?: "",
                                userId = it?.userId,
                                userInfo = CommunityUserInfo(
                                    name = it?.userInfo?.name ?: "",
                                    id = it?.userInfo?.id ?: "",
                                    imagePath = it?.userInfo?.imagePath ?: ""
                                ),
                                media = SearchMedia(
                                    total = it?.media?.total,
                                    mediaItem = it?.media?.list?.map { list -> list?.let {
                                        // Numeric media fields default to -1 and text fields to an
                                        // empty string, so a media entry with no size data maps to
                                        // width -1 and height -1. likeCount is a string and falls
                                        // back to an empty string, and deleted falls back to
                                        // false. A null media list becomes an empty list through
                                        // orEmpty, and SearchMedia.total is copied unchanged.
                                        MediaItem(
                                            parentId = list?.parentId ?: "",
                                            parentType = list?.parentType ?: "",
                                            mediaId = list?.mediaId ?: "",
                                            position = list?.position ?: -1,
                                            mediaType = list?.mediaType ?: "",
                                            src = list?.src ?: "",
                                            width = list?.width ?: -1,
                                            height = list?.height ?: -1,
                                            uploadDate = list?.uploadDate ?: "",
                                            createdBy = list?.createdBy ?: "",
                                            deleted = list?.deleted ?: false,
                                            likeCount = list?.likeCount ?: "",
                                            reactionCount = list?.reactionCount ?: -1
                                        )
                                    } }.orEmpty() as List<MediaItem>
                                ),
                                pollId = it?.pollId ?: "",
                                pollDisplayModel = CommunityModelUtil.graphQLtoPollDisplayModel(it?.poll),
                                pin = it?.pin,
                                isPinnedMannualListPost = it?.isPinnedMannualListPost
                            )
                        } } as List<CommunityPostDetail>? ?: listOf()
                )
                // postValue delivers on a later main-thread pass; if several posts arrive before
                // that pass runs, LiveData dispatches only the last one.
                _allSpecificStockPosts.postValue(searchBystockIDQueryResponse)
            }catch (e: Exception){

            }
        }
    }

    /**
     * Fetches a further page for the same stock with the same repository call and mapping as
     * getALlStockPost; only the receiving LiveData differs, which separates appended pages from
     * the first one.
     */
    fun loadMorePostList(stockId: String, page: Int){
        viewModelScope.launch {
            try {
                val searchBystockIDQuery = communityGraphqlRepository.searchCommunityPostByStockId(stockId, page = page)
                // Builds each field as getALlStockPost does, only in a different argument order; a
                // field added to CommunityPostDetail needs adding in each of the four builders in
                // this class to reach every list.
                val searchBystockIDQueryResponse = CommunityPostDisplayModel(
                    total = searchBystockIDQuery.data?.searchCommunityPostsBySynonym?.total,
                    postDetail = searchBystockIDQuery.data?.searchCommunityPostsBySynonym?.list?.map { it?.let {
                        CommunityPostDetail(
                            hasLiked = it?.hasLiked,
                            mainTag = it?.mainTag,
                            displayDateStr = it?.displayDateStr ?: "",
                            commentCount = it?.commentCount,
                            content = it?.content,
                            reactionCount = it?.reactionCount ?: 0,
                            media = SearchMedia(
                                total = it?.media?.total,
                                mediaItem = it?.media?.list?.map { list -> list?.let {
                                    MediaItem(
                                        parentId = list?.parentId ?: "",
                                        parentType = list?.parentType ?: "",
                                        mediaId = list?.mediaId ?: "",
                                        position = list?.position ?: -1,
                                        mediaType = list?.mediaType ?: "",
                                        src = list?.src ?: "",
                                        width = list?.width ?: -1,
                                        height = list?.height ?: -1,
                                        uploadDate = list?.uploadDate ?: "",
                                        createdBy = list?.createdBy ?: "",
                                        deleted = list?.deleted ?: false,
                                        likeCount = list?.likeCount ?: "",
                                        reactionCount = list?.reactionCount ?: -1
                                    )
                                } }.orEmpty() as List<MediaItem>
                            ),
                            shareCount = it?.shareCount,
                            shareMessage = CommunityShareMsg(
                                remark = it?.shareMsg?.remark ?: "",
                                url = it?.shareMsg?.url ?: "",
                                title = it?.shareMsg?.title ?: ""
                            ),
                            postDate = it?.postDate,
                            title = it?.title,
                            postId = it?.postId ?: "",
                            userId = it?.userId,
                            userInfo = CommunityUserInfo(
                                name = it?.userInfo?.name ?: "",
                                id = it?.userInfo?.id ?: "",
                                imagePath = it?.userInfo?.imagePath ?: ""
                            ),
                            pollDisplayModel = CommunityModelUtil.graphQLtoPollDisplayModel(it?.poll),
                            pollId = it?.pollId ?: "",
                            pin = it?.pin,
                            isPinnedMannualListPost = it?.isPinnedMannualListPost
                        )
                    } } as List<CommunityPostDetail>? ?: listOf()
                )
                // Emits to the same LiveData as both recommendation loaders, so the value alone
                // does not tell an observer whether a page came from a stock search or a tag
                // search.
                _loadMoreSpecificStockPosts.postValue(searchBystockIDQueryResponse)
                Log.d(TAG, "test searchPost:${loadMoreSpecificStockPosts.value?.postDetail?.isEmpty()}")
            } catch (e: Exception){

            }
        }
    }


    /**
     * Loads posts for a tag id through searchCommunityPostsByTagId, reading the
     * searchCommunityPostsByTagAndSubtagId field of the response instead of
     * searchCommunityPostsBySynonym.
     */
    fun getRecommendPosts(page: Int, tagId: String){
        viewModelScope.launch {
            try {
                // Even this first page of recommendations goes to loadMoreSpecificStockPosts
                // rather than allSpecificStockPosts, so it replaces whatever stock page was last
                // emitted there.
                val searchBySubTagQuery = communityGraphqlRepository.searchCommunityPostsByTagId(page = page, tagId = tagId)
                val searchBystockIDQueryResponse = CommunityPostDisplayModel(
                    total = searchBySubTagQuery.data?.searchCommunityPostsByTagAndSubtagId?.total,
                    postDetail = searchBySubTagQuery.data?.searchCommunityPostsByTagAndSubtagId?.list?.map { it?.let {
                        // Differs from the stock-post mapping. pin and isPinnedMannualListPost are
                        // not passed, so they take the constructor's defaults. The poll in the
                        // response is not converted, and each post gets a fresh VoteDisplayModel.
                        CommunityPostDetail(
                            hasLiked = it?.hasLiked,
                            mainTag = it?.mainTag,
                            displayDateStr = it?.displayDateStr ?: "",
                            commentCount = it?.commentCount,
                            content = it?.content,
                            reactionCount = it?.reactionCount ?: 0,
                            shareCount = it?.shareCount,
                            shareMessage = CommunityShareMsg(
                                remark = it?.shareMsg?.remark ?: "",
                                url = it?.shareMsg?.url ?: "",
                                title = it?.shareMsg?.title ?: ""
                            ),
                            postDate = it?.postDate,
                            title = it?.title,
                            postId = it?.postId ?: "",
                            userId = it?.userId,
                            userInfo = CommunityUserInfo(
                                name = it?.userInfo?.name ?: "",
                                id = it?.userInfo?.id ?: "",
                                imagePath = it?.userInfo?.imagePath ?: ""
                            ),
                            media = SearchMedia(
                                total = it?.media?.total,
                                mediaItem = it?.media?.list?.map { list -> list?.let {
                                    MediaItem(
                                        parentId = list?.parentId ?: "",
                                        parentType = list?.parentType ?: "",
                                        mediaId = list?.mediaId ?: "",
                                        position = list?.position ?: -1,
                                        mediaType = list?.mediaType ?: "",
                                        src = list?.src ?: "",
                                        width = list?.width ?: -1,
                                        height = list?.height ?: -1,
                                        uploadDate = list?.uploadDate ?: "",
                                        createdBy = list?.createdBy ?: "",
                                        deleted = list?.deleted ?: false,
                                        likeCount = list?.likeCount ?: "",
                                        reactionCount = list?.reactionCount ?: -1
                                    )
                                } }.orEmpty() as List<MediaItem>
                            ),
                            pollId = it?.pollId ?: "",
                            pollDisplayModel = VoteDisplayModel()
                        )
                    } } as List<CommunityPostDetail>? ?: listOf()
                )
                // The value is a whole page with its total; when the response field is missing,
                // total is null and postDetail is empty, and observers receive that as an ordinary
                // emission.
                _loadMoreSpecificStockPosts.postValue(searchBystockIDQueryResponse)
                Log.d(TAG, "test getRecommendPosts - ${loadMoreSpecificStockPosts.value?.postDetail?.isEmpty()}")
            } catch (e: Exception){

            }

        }
    }

    /**
     * Same query, mapping and target LiveData as getRecommendPosts, differing only in its log
     * text; the page argument alone decides which page arrives.
     */
    fun loadMoreRecommendPosts(page: Int, tagId: String){
        viewModelScope.launch {
            try {
                // Every loader launches an independent coroutine and none cancels earlier ones, so
                // overlapping requests for pages 2 and 3 post in whichever order their responses
                // finish.
                val searchBySubTagQuery = communityGraphqlRepository.searchCommunityPostsByTagId(page = page, tagId = tagId)
                val searchBystockIDQueryResponse = CommunityPostDisplayModel(
                    total = searchBySubTagQuery.data?.searchCommunityPostsByTagAndSubtagId?.total,
                    postDetail = searchBySubTagQuery.data?.searchCommunityPostsByTagAndSubtagId?.list?.map { it?.let {
                        CommunityPostDetail(
                            hasLiked = it?.hasLiked,
                            mainTag = it?.mainTag,
                            displayDateStr = it?.displayDateStr ?: "",
                            commentCount = it?.commentCount,
                            content = it?.content,
                            reactionCount = it?.reactionCount ?: 0,
                            shareCount = it?.shareCount,
                            shareMessage = CommunityShareMsg(
                                remark = it?.shareMsg?.remark ?: "",
                                url = it?.shareMsg?.url ?: "",
                                title = it?.shareMsg?.title ?: ""
                            ),
                            postDate = it?.postDate,
                            title = it?.title,
                            postId = it?.postId ?: "",
                            userId = it?.userId,
                            userInfo = CommunityUserInfo(
                                name = it?.userInfo?.name ?: "",
                                id = it?.userInfo?.id ?: "",
                                imagePath = it?.userInfo?.imagePath ?: ""
                            ),
                            media = SearchMedia(
                                total = it?.media?.total,
                                mediaItem = it?.media?.list?.map { list -> list?.let {
                                    // Uses the same media fallbacks as the stock mappers; for
                                    // instance, a missing deleted flag becomes false and a missing
                                    // position becomes -1.
                                    MediaItem(
                                        parentId = list?.parentId ?: "",
                                        parentType = list?.parentType ?: "",
                                        mediaId = list?.mediaId ?: "",
                                        position = list?.position ?: -1,
                                        mediaType = list?.mediaType ?: "",
                                        src = list?.src ?: "",
                                        width = list?.width ?: -1,
                                        height = list?.height ?: -1,
                                        uploadDate = list?.uploadDate ?: "",
                                        createdBy = list?.createdBy ?: "",
                                        deleted = list?.deleted ?: false,
                                        likeCount = list?.likeCount ?: "",
                                        reactionCount = list?.reactionCount ?: -1
                                    )
                                } }.orEmpty() as List<MediaItem>
                            ),
                            pollId = it?.pollId ?: "",
                            pollDisplayModel = VoteDisplayModel()
                        )
                    } } as List<CommunityPostDetail>? ?: listOf()
                )
                // A response that arrives after the ViewModel is cleared is never posted, because
                // viewModelScope is cancelled at that point.
                _loadMoreSpecificStockPosts.postValue(searchBystockIDQueryResponse)
                Log.d(TAG, "test getRecommendPosts(loadMore) - ${loadMoreSpecificStockPosts.value?.postDetail?.isEmpty()}")
            } catch (e: Exception){

            }
        }
    }

}
