/*
 * Holds the state of the post-editing screen as LiveData: the attached images, the stock,
 * hyperlink and theme tag link lists, the chosen topic, the post id, the list position and a
 * loading flag. `updatePost` runs in `viewModelScope`. It sends the edited text and the media
 * changes through the repository, then publishes either the converted post content and a display
 * model, or an error. On an error it restores the link lists from copies the caller passed in.
 * Callers set the post id, the image list and the position beforehand, because `updatePost` reads
 * their current values.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.model.community.PostContent
import com.dorvarix.android.text.iet.model.community.PostContentType
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityShareMsg
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.MediaItem
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.util.community.CommunityModelUtil
import com.dorvarix.community.UpdateCommunityPostMutation

import kotlinx.coroutines.launch

import java.util.stream.Collectors

class LeaveMessageViewModel(
        private val communityGraphqlRepository: CommunityGraphqlRepository,
        private val stockRepository: StockRepository
) : ViewModel() {

    /**
     * Read by `updatePost`: the whole list goes to the content conversion, and its upload entries
     * become the media of the rebuilt post.
     */
    private var _imageUrl: MutableLiveData<ArrayList<ImageGalleryDisplayModel>> = MutableLiveData()
    private var _stockLink: MutableLiveData<ArrayList<StockSearchDisplayModel>> = MutableLiveData()
    /**
     * Collects deleted image URLs in call order, keeping any duplicates. Nothing here clears it.
     */
    private var _deleteImage: ArrayList<String> = arrayListOf()
    /**
     * Exposes the same mutable list, not a copy, so changes made by callers show up here.
     */
    val deleteImage get() = _deleteImage

    private var _themeTagLink: MutableLiveData<ArrayList<ThemeTagDisplayModel>> = MutableLiveData()
    private var _hyperLink: MutableLiveData<ArrayList<HyperLinkDisplayModel>> = MutableLiveData()

    fun setDeletedImage(url: String) {
        _deleteImage.add(url)
    }

    val stockLink: LiveData<ArrayList<StockSearchDisplayModel>>
        get() = _stockLink

    /**
     * Before this runs, the three link LiveData hold null rather than an empty list.
     */
    fun initLinkModel() {
        _stockLink.value = ArrayList()
        _themeTagLink.value = ArrayList()
        _hyperLink.value = ArrayList()
    }

    /**
     * Passing null is allowed. `updatePost` then builds media with a count of 0 and no items.
     */
    fun setImageUrl(imageModelArrayList: ArrayList<ImageGalleryDisplayModel>?) {
        _imageUrl.value = imageModelArrayList
    }

    fun setStockLink(list: ArrayList<StockSearchDisplayModel>?) {
        _stockLink.value = list
    }

    /**
     * Starts as false. It is set to true while `updatePost` runs and back to false on every
     * outcome.
     */
    private var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    private var createUpdatePostResult = MutableLiveData<Result<CommunityPostDisplayModel?>>()
    /**
     * Used as the id of the post to update. If it was never set, `updatePost` sends an empty
     * string. A successful update replaces it with the id the server returns.
     */
    private var postIdAndCommentId: MutableLiveData<String> = MutableLiveData()
    private var _allTopic: MutableLiveData<ArrayList<CommunityTopicDisplayModel>> =
            MutableLiveData()
    private var _selectedTopic: MutableLiveData<CommunityTopicDisplayModel> = MutableLiveData()
    private var _stepSharePost: MutableLiveData<String> = MutableLiveData()
    /**
     * Defaults to -1, and `updatePost` falls back to -1 as well when the value is null.
     */
    private var _postPos: MutableLiveData<Int> = MutableLiveData(-1)

    /**
     * Read-only view of the loading flag. `isLoading()` below hands out the mutable object itself.
     */
    fun getIsLoading(): LiveData<Boolean> = isLoading

    /**
     * Returns the repository call directly, without touching the loading flag.
     */
    fun getUserTwitterPostCountRequest() =
            communityGraphqlRepository.getCommunityUserTwitterPostCount()

    fun isLoading() = isLoading

    fun getPostIdAndCommentId() = postIdAndCommentId

    fun setPostPos(pos: Int) {
        _postPos.value = pos
    }

    fun setStepSharePost(topic: String) {
        _stepSharePost.value = topic
    }

    fun setTopic(topic: CommunityTopicDisplayModel?) {
        _selectedTopic.value = topic
    }

    fun getSelectedTopic(): LiveData<CommunityTopicDisplayModel> = _selectedTopic

    fun getTopicList(): LiveData<ArrayList<CommunityTopicDisplayModel>> = _allTopic

    /**
     * Returns the mutable holder, so callers can write the position either here or through
     * `setPostPos`.
     */
    fun getPostPos(): MutableLiveData<Int> = _postPos

    private var _postContentResult: MutableLiveData<PostContent> = MutableLiveData()
    fun getPostContent(): LiveData<PostContent> = _postContentResult

    /**
     * Receives `Success` with a possibly null model when the update succeeds, and `Error`
     * otherwise.
     */
    fun getCreateUpdatePostResult(): MutableLiveData<Result<CommunityPostDisplayModel?>> =
            createUpdatePostResult

    fun updatePost(
            content: String,
            title: String,
            mediaAddedList: ArrayList<String>?,
            mediaDeletedList: ArrayList<String>?,
            originalStockList: ArrayList<StockSearchDisplayModel>,
            originalHyperLinkList: ArrayList<HyperLinkDisplayModel>,
            originalThemeTagList: ArrayList<ThemeTagDisplayModel>
    ) {
        // Every exception thrown inside this block is caught below, so a failure always ends with
        // loading false and an `Error` result.
        viewModelScope.launch {
            try {
                isLoading.postValue(true)
                // Added media are sent in `ArrayList.toString` form, for example `[a, b]`. Deleted
                // media are joined as `a,b`. A null or empty list is sent as null in both cases.
                val addedList = if (!mediaAddedList.isNullOrEmpty()) mediaAddedList.toString() else null
                // Deleted media are sent as a comma separated string
                val deletedList = if (!mediaDeletedList.isNullOrEmpty()) {
                    mediaDeletedList.stream().map { it }.collect(Collectors.joining(","))
                } else {
                    null
                }
                val response = communityGraphqlRepository.updateCommunityPostByPostIdAndUserId(
                        postIdAndCommentId.value ?: "",
                        content,
                        title,
                        addedList,
                        deletedList
                )
                // The status is compared ignoring case. A null status or null data fails this
                // check and takes the error branch.
                if ("OK".equals(response.data?.updateCommunityPost?.status, true)) {
                    // If `payload` or `items` is null, this cast throws, and control moves to the
                    // catch block.
                    val list = response.data?.updateCommunityPost?.payload?.items
                            as List<UpdateCommunityPostMutation.Item>
                    val convertedList = CommunityModelUtil.editPostConvertToContent(
                            list,
                            _imageUrl.value,
                            PostContentType.BODY
                    )
                    Log.d("debugCommUserProfile", "list = $list, convertedList = $convertedList")
                    // An empty list makes this index throw, which ends in the catch block. A null
                    // first item gives a null `post`, which is still published as a success.
                    val post = list[0]?.let {
                        // Stores the server's post id, so a later update is sent for the returned
                        // post.
                        postIdAndCommentId.postValue(it.postId)

                        val communityPostDisplayModels = listOf(
                                CommunityPostDetail(
                                        mainTag = it.mainTag,
                                        commentCount = it.commentCount,
                                        content = it.content,
                                        isShowOriginalText = false,
                                        reactionCount = it.reactionCount ?: 0,
                                        shareCount = it.shareCount,
                                        shareMsg = CommunityShareMsg(
                                                it.shareMsg?.remark ?: "",
                                                it.shareMsg?.url ?: "",
                                                it.shareMsg?.title ?: ""
                                        ),
                                        displayDateStr = it.displayDateStr ?: "",
                                        postDate = it.postDate,
                                        title = it.title,
                                        postId = it.postId,
                                        userId = it.userId,
                                        userInfo = CommunityUserInfo(
                                                userName = it.userInfo?.name ?: "",
                                                userId = it.userInfo?.id ?: "",
                                                userImageUrl = it.userInfo?.imagePath ?: ""
                                        ),
                                        searchMedia = SearchMedia(
                                                _imageUrl.value?.size ?: 0,
                                                _imageUrl.value?.filter {
                                                    // Only uploaded images whose upload succeeded become
                                                    // `MediaItem`s, with width and height defaulting to
                                                    // 360. The count before this filter, however, is the
                                                    // size of the whole image list. For example, 3
                                                    // images with one failed upload give a count of 3
                                                    // and 2 items.
                                                    it.type == LeaveMessageImageType.UPLOAD_IMAGE &&
                                                            it.processStatus ==
                                                            ImageProcessStatus.UPLOAD_SUCCESS_IMAGE
                                                }?.map { community ->
                                                    MediaItem(
                                                            "",
                                                            "",
                                                            "",
                                                            originalUrl = community.originalUrl
                                                                    ?: "",
                                                            width = community.width ?: 360,
                                                            height = community.height ?: 360
                                                    )
                                                } ?: arrayListOf()),
                                        postShortId = it.postId ?: "",
                                        latestVoteData = VoteDisplayModel()
                                )
                        )
                        // Wraps the single detail together with the position stored in `_postPos`,
                        // and marks the post as the user's own.
                        CommunityPostDisplayModel(
                                1,
                                communityPostDisplayModels,
                                isMyPost = true,
                                pos = _postPos.value ?: -1
                        )
                    }
                    // The loading flag is cleared first, then the converted content is posted,
                    // then the result.
                    isLoading.postValue(false)
                    _postContentResult.postValue(convertedList)
                    createUpdatePostResult.postValue(
                            Result.Success(
                                    post
                            )
                    )
                } else {
                    // The server did not confirm the edit, so the link lists are rolled back to
                    // the copies taken before the attempt.
                    resetStockLinkAndThemeTag(
                            originalStockList,
                            originalHyperLinkList,
                            originalThemeTagList
                    )
                    isLoading.postValue(false)
                    // The message comes from the first GraphQL error, or is empty when there is
                    // none.
                    createUpdatePostResult.postValue(
                            Result.Error(
                                    response.errors?.get(0)?.message ?: ""
                            )
                    )
                }
            } catch (e: Exception) {
                // Handles network, cast and index failures alike, posting an error with no
                // message.
                resetStockLinkAndThemeTag(originalStockList, originalHyperLinkList, originalThemeTagList)
                isLoading.postValue(false)
                createUpdatePostResult.postValue(Result.Error())
            }
        }
    }

    /**
     * Uses `postValue`, so it works from the coroutine, and it replaces the three link lists with
     * the caller's lists as they are, not with copies. The image list and the deleted URLs are
     * left unchanged.
     */
    private fun resetStockLinkAndThemeTag(
            originalStockList: ArrayList<StockSearchDisplayModel>,
            originalHyperLinkList: ArrayList<HyperLinkDisplayModel>,
            originalThemeTagList: ArrayList<ThemeTagDisplayModel>
    )
    //Reset stock link, hyper link and theme tag, if request failed
    {
        _stockLink.postValue(originalStockList)
        _hyperLink.postValue(originalHyperLinkList)
        _themeTagLink.postValue(originalThemeTagList)
    }

}
