/*
 * Runs community post searches through a GraphQL repository and turns each response into display
 * models that the UI observes through LiveData. getSearchPostByQuery fetches a page and posts it
 * to searchPost. loadMorePostList runs the same query and mapping but posts to
 * loadMoreSpecificStockPosts. Each call launches its own coroutine in viewModelScope, and a failed
 * request posts nothing. Only the search call is tracked in job, so a new search cancels the one
 * before it, while load-more calls are never cancelled by this class.
 */
package com.dorvarix.android.text.iet.ui.community

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityShareMsg
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.MediaItem
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.util.community.CommunityModelUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class SearchCommunityPostViewModel @Inject constructor(
    private val communityGraphqlRepository: CommunityGraphqlRepository

) : ViewModel() {
    /**
     * Holds the latest launch from getSearchPostByQuery, so the next search can cancel it before
     * starting.
     */
    private var job: Job? = null
    val TAG = "SearchPostViewModel"
    private val _searchPost = MutableLiveData<CommunityPostDisplayModel>()
    /**
     * Exposes the backing MutableLiveData itself, not a read-only view. Values arrive through
     * postValue from a coroutine.
     */
    val searchPost: MutableLiveData<CommunityPostDisplayModel>
        get() = _searchPost

    private val _loadMoreSpecificStockPosts = MutableLiveData<CommunityPostDisplayModel>()
    val loadMoreSpecificStockPosts: MutableLiveData<CommunityPostDisplayModel>
        get() = _loadMoreSpecificStockPosts

    /**
     * Before launching, this cancels any search still running, so results from an older query are
     * not posted after a newer one starts.
     */
    fun getSearchPostByQuery(
        pageNo: Int,
        tagId: String,
        query: String,

        ) {
        job?.cancel()
        job = viewModelScope.launch {
            // A failed query posts nothing, as in loadMorePostList.
            val searchPostQuery = try {
                communityGraphqlRepository.searchCommunityPostQuery(
                    pageNo,
                    tagId,
                    query
                )
            } catch (e: Exception) {
                // Cancellation from job?.cancel() surfaces as CancellationException, which is an
                // Exception. A superseded search therefore also ends here without posting.
                return@launch
            }
            Log.d(TAG, "test searchPost:${searchPostQuery}")

            // If data, searchCommunityPosts or list is null, postDetail falls back to an empty
            // list while total stays null. A null entry inside list maps to null rather than being
            // dropped.
            CommunityPostDisplayModel(
                postDetail = searchPostQuery.data?.searchCommunityPosts?.list?.map { post ->
                    post?.let {
                        // The arguments before the named ones are positional, so they must keep
                        // the constructor's parameter order. The literal "" and the second
                        // it.postId ?: "" fill the parameters that follow userInfo and media.
                        CommunityPostDetail(
                            it.hasLiked, it.mainTag, it.displayDateStr ?: "", it.commentCount,
                            it.content,
                            it.reactionCount ?: 0, it.shareCount, CommunityShareMsg(
                                it.shareMsg?.remark ?: "",
                                it.shareMsg?.url ?: "",
                                it.shareMsg?.title ?: ""
                            ), it.postDate, it.postId, it.title, it.userId, CommunityUserInfo(
                                name = it.userInfo?.name ?: "",
                                id = it.userInfo?.id ?: "",
                                imagePath = it.userInfo?.imagePath ?: ""
                            ), SearchMedia(
                                total = it.media?.total,
                                mediaItem = it.media?.list?.map { mediaItem ->
                                    mediaItem?.let {
                                        // Missing media fields get defaults here. For example, an
                                        // item with null position, width and height becomes
                                        // position -1, width -1, height -1, and null strings
                                        // become "".
                                        MediaItem(
                                            mediaId = it.mediaId,
                                            mediaType = it.mediaType ?: "",
                                            parentId = it.parentId ?: "",
                                            position = it.position ?: -1,
                                            src = it.src ?: "",
                                            width = it.width ?: -1,
                                            height = it.height ?: -1,
                                            likeCount = it.likeCount ?: ""
                                        )
                                    }
                                }.orEmpty() as List<MediaItem>
                            ), "", it.postId ?: "",
                            pollDisplayModel = CommunityModelUtil.graphQLtoPollDisplayModel(it.poll),
                            pin = it.pin, isPinnedMannualListPost = it.isPinnedMannualListPost

                        )
                    }

                } as List<CommunityPostDetail>? ?: listOf(),
                total = searchPostQuery.data?.searchCommunityPosts?.total
            ).apply {
                // postValue hands the value to the main thread. If several values are posted
                // before delivery, observers get only the last one.
                _searchPost.postValue(this)
            }
        }

    }

    /**
     * The parameter order here is tagId, pageNo, query, which differs from getSearchPostByQuery.
     * Both still pass pageNo, tagId, query to the repository.
     */
    fun loadMorePostList(
        tagId: String,
        pageNo: Int,
        query: String

    ) {
        // This launch is not stored in job, so overlapping load-more calls all run to completion,
        // and each posts its own result.
        viewModelScope.launch {
            try {
                val searchPostQuery = communityGraphqlRepository.searchCommunityPostQuery(
                    pageNo,
                    tagId,
                    query
                )

                val post = CommunityPostDisplayModel(
                    postDetail = searchPostQuery.data?.searchCommunityPosts?.list?.map { post ->
                        post?.let {
                            // The mapping matches the one in getSearchPostByQuery, except that pin
                            // and isPinnedMannualListPost are not passed. Those take whatever the
                            // CommunityPostDetail constructor supplies for them.
                            CommunityPostDetail(
                                it.hasLiked,
                                it.mainTag,
                                it.displayDateStr ?: "",
                                it.commentCount,
                                it.content,
                                it.reactionCount ?: 0,
                                it.shareCount,
                                CommunityShareMsg(
                                    it.shareMsg?.remark ?: "",
                                    it.shareMsg?.url ?: "",
                                    it.shareMsg?.title ?: ""
                                ),
                                it.postDate,
                                it.postId,
                                it.title,
                                it.userId,
                                CommunityUserInfo(
                                    name = it.userInfo?.name ?: "",
                                    id = it.userInfo?.id ?: "",
                                    imagePath = it.userInfo?.imagePath ?: ""
                                ),
                                SearchMedia(
                                    total = it.media?.total,
                                    mediaItem = it.media?.list?.map { mediaItem ->
                                        mediaItem?.let {
                                            MediaItem(
                                                mediaId = it.mediaId,
                                                mediaType = it.mediaType ?: "",
                                                parentId = it.parentId ?: "",
                                                position = it.position ?: -1,
                                                src = it.src ?: "",
                                                width = it.width ?: -1,
                                                height = it.height ?: -1,
                                                likeCount = it.likeCount ?: ""
                                            )
                                        }
                                    }.orEmpty() as List<MediaItem>
                                ),
                                "", it.postId ?: "",
                                pollDisplayModel = CommunityModelUtil.graphQLtoPollDisplayModel(it.poll)
                            )
                        }

                    } as List<CommunityPostDetail>? ?: listOf(),
                    total = searchPostQuery.data?.searchCommunityPosts?.total
                ).apply {
                    // The page goes to a separate LiveData from the first-page search, so
                    // observers can tell a first page from a later one. An empty page is still
                    // posted. The log line after it records whether the page was empty.
                    _loadMoreSpecificStockPosts.postValue(this)
                    Log.d(TAG, "test searchPost:${this.postDetail.isEmpty()}")
                }

            } catch (e: Exception) {

            }
        }

    }
}
