/*
 * Backs the screen that writes and edits community posts and comments. It holds the draft's text,
 * its image gallery and the positions of stock, hyperlink and theme tags inside the text. Text
 * edits go through updateAllPos and the three per-list position methods, which shift or drop tag
 * ranges so they keep pointing at the right characters. On publish, leaveMessageRequestContent
 * rewrites each tag range with a request pattern, converts bare URLs and collects new images and
 * deleted image ids. It then calls createPost, updatePost, createComment or updateComment, as
 * chosen by resultAction. Those run on the IO dispatcher, post isLoading and
 * createUpdatePostResult, and on failure restore the tag lists from copies taken before the
 * rewrite.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.model.community.PostContent
import com.dorvarix.android.text.iet.model.community.PostContentType
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.model.preset.S3SignedURL
import com.dorvarix.android.text.iet.model.preset.SuccessResponse
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicPlusRepo
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicRepo
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityShareMsg
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.DynamicLinkDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.MediaItem
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.android.text.iet.util.community.CommunityModelUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.community.CreateCommunityCommentMutation
import com.dorvarix.community.UpdateCommunityCommentMutation
import com.dorvarix.news.R
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * Most writes here use postValue, so observers, and code reading .value, see a new value only
 * after the main thread runs the posted task.
 */
class LeaveMessageViewModel @Inject constructor(
    internal val communityGraphqlRepository: CommunityGraphqlRepository,
    private val profilePicPlusRepo: ProfilePicPlusRepo,
    private val profilePicRepo: ProfilePicRepo,
    private val preferencesUtils: PreferencesUtils,
    internal val menuRepo: MenuRepo
) : ViewModel() {
    companion object {
        /**
         * Success value of a response's status field, compared ignoring case, so "ok" also counts.
         * createPost, updatePost and updateComment use it; createComment compares against the same
         * literal.
         */
        const val KEY_CREATE_POST_RESULT = "OK"
    }

    val mainStockId = MutableLiveData<String>()
    val mainStockName = MutableLiveData<String>()
    /**
     * Gallery entries for the draft: picked or uploaded images, plus an ADD_IMAGE placeholder that
     * storeImagesUri and onRemoveImage add while there is room. imageUrl is this same object, not
     * a read-only view.
     */
    internal val _imageUrl = MutableLiveData<List<ImageGalleryDisplayModel>>(listOf())
    val imageUrl = _imageUrl
    /**
     * mediaIds of images that came from an existing post and were then removed. onRemoveImage adds
     * to this list in place without posting, and leaveMessageRequestContent sends it as the
     * deletion list.
     */
    private val _deletedImageId = MutableLiveData<ArrayList<String>>(ArrayList())
    /**
     * Stock tags whose startPos and endPos are character offsets into the content text. The
     * position methods mutate the models in place, and adds go straight into the held list without
     * posting.
     */
    private val _stockTagList = MutableLiveData<ArrayList<StockSearchDisplayModel>>(ArrayList())
    val stockTagList = _stockTagList
    private val _hyperLinkList = MutableLiveData<ArrayList<HyperLinkDisplayModel>>(ArrayList())
    val hyperLinkList = _hyperLinkList
    private val _themeTagList = MutableLiveData<ArrayList<ThemeTagDisplayModel>>(ArrayList())
    val themeTagList = _themeTagList
    private val _textTitle = MutableLiveData<String>(null)
    private val _textContent = MutableLiveData<String>(null)
    /**
     * Outcome of each publish call. It starts as Loading, then the create and update methods post
     * Success or Error. Comment calls post Success(null) and deliver their items through the
     * comment LiveData instead.
     */
    val createUpdatePostResult = MutableLiveData<Result<CommunityPostDisplayModel?>>(Result.Loading)
    /**
     * Filled by createComment with the created items: top-level comments go here, replies go to
     * _secondLayerCommentResult, depending on parentId.
     */
    private val _commentResult = MutableLiveData<List<CreateCommunityCommentMutation.Item>>()
    var commentResult = _commentResult
    private val _secondLayerCommentResult = MutableLiveData<List<CreateCommunityCommentMutation.Item>>()
    var secondLayerCommentResult = _secondLayerCommentResult
    private val _updateCommentResult = MutableLiveData<List<UpdateCommunityCommentMutation.Item>>()
    var updateCommentResult = _updateCommentResult
    /**
     * Converted post body from updatePost. It is posted before createUpdatePostResult, so its
     * observers run first.
     */
    internal val _postContentResult = MutableLiveData<PostContent>(null)
    var postContentResult = _postContentResult
    /**
     * Position of the post in the listing that opened the editor. -1 means unset and is passed as
     * is to updatePost as posPost.
     */
    internal val postPos = MutableLiveData<Int>(-1)
    private val _dynamicLink = MutableLiveData<DynamicLinkDisplayModel>(null)
    val dynamicLink = _dynamicLink
    private val _result = MutableLiveData<String>()
    var result = _result

    /**
     * Chooses which request leaveMessageRequestContent sends. Only EDITING_ACTION_UPDATE,
     * EDITING_ACTION_CREATE, COMMENT_EDITING_ACTION_UPDATE and COMMENT_EDITING_ACTION_CREATE lead
     * to a call; any other value or null sends nothing.
     */
    val resultAction = MutableLiveData<PostPageAction>(null)

    enum class PostPageAction {
        EDIT_POST_ACTION, CREATE_POST_ACTION,
        EDITING_ACTION_CREATE, EDITING_ACTION_UPDATE,
        EDIT_COMMENT_ACTION, CREATE_COMMENT_ACTION,
        COMMENT_EDITING_ACTION_CREATE, COMMENT_EDITING_ACTION_UPDATE
    }

    /**
     * Main tag sent with a new post. When it is null, createPost derives one from the earliest tag
     * in the text.
     */
    val mainTag = MutableLiveData<String>(null)
    val mainTagName = MutableLiveData<String>(null)
    /**
     * Holds the post id for updatePost and createComment, and the comment id for updateComment.
     * createPost and updatePost overwrite it with the post id the server returns. An unset value
     * is sent as an empty string.
     */
    val postIdAndCommentId = MutableLiveData<String>(null)
    /**
     * Id of the comment being replied to. A non-empty value makes createComment post its items to
     * secondLayerCommentResult.
     */
    val parentId = MutableLiveData<String>(null)
    val isFromSNS = MutableLiveData<Boolean>(false)
    val linkingCommentId = MutableLiveData<String>(null)

    var communityPageId = MutableLiveData<String>("")

    var communityPageTitle = MutableLiveData<String>("")

    var communityCatId = MutableLiveData<String>("")
    /**
     * Fallback main tag, used by mainTagForTemplateCommunity when the text holds no stock or theme
     * tag.
     */
    var communityDefaultTag = MutableLiveData<String>("")

    /**
     * True while a publish request is in flight. Each create and update method sets it before the
     * call and clears it on success, rejection and exception alike.
     */
    var isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Prints uncaught exceptions from the coroutine started by fetchCommunityInfoByMainTag instead
     * of letting them reach the thread's default handler.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }

    /**
     * Cold flow: each collection requests one signed URL and emits it. A failure is swallowed, so
     * the flow then completes without emitting anything.
     */
    fun genProfilePicUrl(url: String, json: String) = flow<S3SignedURL> {
        try {
            emit(profilePicRepo.getS3SignedURL(url, json))
        } catch (e: Exception) {
        }
    }

    /**
     * preferencesUtils here is the caller's instance and shadows the injected field inside this
     * method.
     */
    fun uploadImageFlow(
        preferencesUtils: PreferencesUtils,
        uris: ArrayList<Uri>,
        context: Context,
        listener: LeaveMessageActionListener<ImageGalleryDisplayModel>
    ) {
        // Runs on viewModelScope's main dispatcher and is cancelled when the view model is
        // cleared. uploadImages receives this view model along with the caller's arguments.
        viewModelScope.launch {
            uploadImages(uris, this@LeaveMessageViewModel, context, preferencesUtils, listener)
        }
    }

    /**
     * Resolves a content URI to the path in MediaStore's DATA column. It returns null when uri is
     * null, when the query gives no cursor, when the cursor has no rows, or when the column is
     * absent.
     */
    fun getPathFromURI(uri: Uri?, context: Context): String? {
        var path: String? = null
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = uri?.let { context.contentResolver.query(it, proj, null, null, null) }
        if (cursor != null) {
            // use closes the cursor even if reading it throws.
            cursor.use {
                val column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (cursor.moveToFirst() && column_index >= 0) path = cursor.getString(column_index)
            }
        }
        return path
    }

    /**
     * Upload errors are logged and not rethrown; the result tells the caller whether this upload
     * succeeded.
     */
    suspend fun uploadProfilePic(url: String?, filePart: RequestBody?): Boolean {
        try {
            profilePicRepo.uploadProfilePic(url, filePart)
            return true
        } catch (e: Exception) {
            Log.e("PhotoPicker", "e: $e")
            return false
        }
    }

    /**
     * Unlike uploadProfilePic, errors from the repository propagate to the caller here.
     */
    suspend fun getImageInfo(url: String?, json: String?): SuccessResponse {
        return profilePicRepo.getImageInfo(url, json)
    }

    /**
     * Rebuilds the gallery from an existing post's media. Each item gets a URL built from its src
     * with 256 and "CR", used for both URI arguments, keeps its mediaId, width and height, and is
     * marked as already uploaded. Because mediaId stays set, leaveMessageRequestContent does not
     * resend these images, and removing one records its id for deletion.
     */
    fun uploadImageFromEditPost(media: SearchMedia, preferencesUtils: PreferencesUtils) {
        val list = arrayListOf<ImageGalleryDisplayModel>()
        media.mediaItem?.map {
            list.add(
                ImageGalleryDisplayModel(
                    Uri.parse(
                        StringUtil.getFullLengthPicUrlDynamic(
                            it.src,
                            preferencesUtils,
                            256,
                            "CR"
                        )
                    ),
                    it.src,
                    LeaveMessageImageType.UPLOAD_IMAGE,
                    ImageProcessStatus.UPLOAD_SUCCESS_IMAGE,
                    Uri.parse(
                        StringUtil.getFullLengthPicUrlDynamic(
                            it.src,
                            preferencesUtils,
                            256,
                            "CR"
                        )
                    ),
                    it.mediaId,
                    it.width,
                    it.height
                )
            )
        }

        // With no media the gallery is left untouched, so no ADD_IMAGE placeholder is added from
        // here.
        if (!list.isNullOrEmpty()) storeImagesUri(list)
    }

    /**
     * Sends a new post and turns the first returned item into a one-item CommunityPostDisplayModel
     * for the listing. The tag lists passed in are snapshots taken before
     * leaveMessageRequestContent shifted the positions, and they are restored only on failure.
     */
    fun createPost(
        title: String,
        content: String,
        originalStockList: ArrayList<StockSearchDisplayModel>?,
        originalHyperLinkList: ArrayList<HyperLinkDisplayModel>?,
        originalThemeTagList: ArrayList<ThemeTagDisplayModel>?,
        media: ArrayList<String>?
    ) {
        // Runs on Dispatchers.IO, which is why every LiveData write below uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            Log.d("createPost", "enter createPost")
            try {
                isLoading.postValue(true)
                // ArrayList.toString gives the bracketed form, so entries a and b are sent as "[a,
                // b]". An empty or null list sends null.
                val imageJsonStr = if (!media.isNullOrEmpty()) media.toString() else null
                // An explicit mainTag wins. Otherwise the earliest stock or theme tag in the text
                // decides, and failing that communityDefaultTag.
                var mainTagForSubmit = mainTag.value ?: mainTagForTemplateCommunity()
                Log.d("mainTagSubmmitting", mainTagForSubmit)
                Log.d("createPOST", "content $content")

                val result = communityGraphqlRepository.createCommunityPost(
                    title = title,
                    content = content,
                    mainTag = mainTagForSubmit,
                    media = imageJsonStr
                )

                // A null status fails this check, as does any text other than OK in any letter
                // case.
                if (result.data?.createCommunityPost?.status.equals(KEY_CREATE_POST_RESULT, true)) {
                    // get(0) on an empty item list throws, which the catch turns into an Error and
                    // a tag reset.
                    result.data?.createCommunityPost?.payload?.items?.get(0)?.let {
                        postIdAndCommentId.postValue(it.postId)
                    }

                    val postContent = result.data?.createCommunityPost?.payload?.items?.get(0)?.let {
                        val postIdOfItem = it.postId
                        // The display model mixes response fields with local state: mainTag falls
                        // back to the tag this post was sent with, and media comes from the local
                        // gallery, indexed in gallery order with 360 as the default size.
                        CommunityPostDisplayModel(
                            total = 1,
                            postDetail = listOf(
                                CommunityPostDetail(
                                    false,
                                    content = it.content,
                                    displayDateStr = it.displayDateStr ?: "",
                                    commentCount = it.commentCount,
                                    reactionCount = it.reactionCount ?: 0,
                                    shareCount = it.shareCount,
                                    shareMessage = CommunityShareMsg(
                                        it.shareMsg?.remark ?: "",
                                        it.shareMsg?.url ?: "",
                                        title = it.shareMsg?.title ?: ""
                                    ),
                                    postDate = it.postDate,
                                    mainTag = it.mainTag ?: mainTagForSubmit,
                                    title = it.title,
                                    postId = it.postId,
                                    userId = it.userId,
                                    userInfo = CommunityUserInfo(
                                        name = it.userInfo?.name ?: "",
                                        id = it.userInfo?.id ?: "",
                                        imagePath = it.userInfo?.imagePath ?: ""
                                    ),
                                    media = SearchMedia(
                                        total = imageUrl.value?.size ?: 0,
                                        mediaItem = imageUrl.value?.filter { it.type == LeaveMessageImageType.UPLOAD_IMAGE && it.processStatus == ImageProcessStatus.UPLOAD_SUCCESS_IMAGE }
                                            ?.mapIndexed { index, it ->
                                                MediaItem(
                                                    mediaId = "",
                                                    mediaType = "",
                                                    parentId = postIdOfItem,
                                                    position = index,
                                                    likeCount = "",
                                                    src = it.originalUrl ?: "",
                                                    width = it.width ?: 360,
                                                    height = it.height ?: 360
                                                )
                                            } ?: arrayListOf()),
                                    // No poll is attached to a post made here, so
                                    // pollDisplayModel stays null and no poll view is drawn.
                                )
                            ))
                    }

                    // isLoading is posted before the result, so by the time result observers run,
                    // loading is already cleared.
                    isLoading.postValue(false)

                    createUpdatePostResult.postValue(
                        Result.Success(postContent)
                    )
                } else {
                    Log.d("createPostError", "${result.errors}")
                    // Server rejection: tags go back to their pre-publish positions, and the first
                    // error message is reported, or an empty string when there is none.
                    resetStockLinkAndThemeTag(
                        originalStockList,
                        originalHyperLinkList,
                        originalThemeTagList
                    )
                    isLoading.postValue(false)
                    createUpdatePostResult.postValue(
                        Result.Error(
                            result.errors?.get(0)?.message?.toString() ?: ""
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("createPostError", "$e")

                resetStockLinkAndThemeTag(
                    originalStockList,
                    originalHyperLinkList,
                    originalThemeTagList
                )
                isLoading.postValue(false)
                // Error() is posted without a message, unlike the rejection branch, which passes
                // the server's text.
                createUpdatePostResult.postValue(Result.Error())
            }
        }
    }

    /**
     * Sends the edit of the post identified by postIdAndCommentId, with newly added media and
     * removed media ids. It then posts both the converted body and an edit display model.
     */
    private fun updatePost(
        title: String,
        content: String,
        originalStockList: ArrayList<StockSearchDisplayModel>?,
        originalHyperLinkList: ArrayList<HyperLinkDisplayModel>?,
        originalThemeTagList: ArrayList<ThemeTagDisplayModel>?,
        mediaAddedList: ArrayList<String>?,
        mediaDeletedList: ArrayList<String>?,
        postItemPos: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                // Added media use ArrayList.toString, for example "[a, b]", unlike the
                // comma-joined deleted ids below.
                val addedList = if (!mediaAddedList.isNullOrEmpty()) mediaAddedList.toString() else null
                // Deleted media are sent as a comma separated string: a and b become "a,b"; a null
                // or empty list sends null instead.
                val deletedList = if (!mediaDeletedList.isNullOrEmpty()) mediaDeletedList.joinToString(",") else null
                val response = communityGraphqlRepository.updateCommunityPostByPostIdAndUserId(
                    postIdAndCommentId.value ?: "",
                    content,
                    title,
                    addedList,
                    deletedList
                )
                // With the constant as receiver, a null status simply compares false.
                if (KEY_CREATE_POST_RESULT.equals(response.data?.updateCommunityPost?.status, true)) {
                    // A null items value makes this throw, which the catch below reports as an
                    // error and uses to restore the original links.
                    val list = response.data?.updateCommunityPost?.payload?.items!!.filterNotNull()
                    // Converts the returned items, together with the current gallery, into BODY
                    // content for _postContentResult.
                    val convertedList = CommunityModelUtil.editPostConvertToContent(
                        list,
                        _imageUrl.value,
                        PostContentType.BODY
                    )
                    // An empty list makes list[0] throw into the catch.
                    val post = list[0].let {
                        // Stores the id the server returned, for later edits.
                        postIdAndCommentId.postValue(it.postId)
                        val postId = it.postId
                        val detail = CommunityPostDetail(
                            hasLiked = it.hasLiked,
                            mainTag = it.mainTag,
                            commentCount = it.commentCount,
                            content = it.content,
                            reactionCount = it.reactionCount ?: 0,
                            shareCount = it.shareCount,
                            shareMessage = CommunityShareMsg(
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
                                name = it.userInfo?.name ?: "",
                                id = it.userInfo?.id ?: "",
                                imagePath = it.userInfo?.imagePath ?: ""
                            ),
                            // Only uploaded images that finished uploading become media items,
                            // while the total counts every image in the gallery.
                            media = SearchMedia(
                                _imageUrl.value?.size ?: 0,
                                _imageUrl.value?.filter { image ->
                                    image.type == LeaveMessageImageType.UPLOAD_IMAGE &&
                                        image.processStatus == ImageProcessStatus.UPLOAD_SUCCESS_IMAGE
                                }?.mapIndexed { index, image ->
                                    MediaItem(
                                        mediaId = "",
                                        mediaType = "",
                                        parentId = postId,
                                        position = index,
                                        src = image.originalUrl ?: "",
                                        width = image.width ?: 360,
                                        height = image.height ?: 360,
                                        likeCount = ""
                                    )
                                } ?: arrayListOf()
                            )
                        )
                        // The edited row goes back to the position the listing opened the editor
                        // from; -1 when none was set.
                        CommunityPostDisplayModel(
                            1,
                            listOf(detail),
                            isEditPost = true,
                            posPost = postItemPos
                        )
                    }
                    // Loading is cleared first, then the body, then the result, and observers are
                    // notified in that order.
                    isLoading.postValue(false)
                    _postContentResult.postValue(convertedList)
                    createUpdatePostResult.postValue(Result.Success(post))
                } else {
                    resetStockLinkAndThemeTag(
                        originalStockList,
                        originalHyperLinkList,
                        originalThemeTagList
                    )
                    isLoading.postValue(false)
                    createUpdatePostResult.postValue(
                        Result.Error(response.errors?.get(0)?.message ?: "")
                    )
                }
            } catch (e: Exception) {
                // Covers network failures, a missing payload and an empty item list, and posts an
                // Error with no message.
                resetStockLinkAndThemeTag(originalStockList, originalHyperLinkList, originalThemeTagList)
                isLoading.postValue(false)
                createUpdatePostResult.postValue(Result.Error())
            }
        }
    }

    /**
     * Edits the comment whose id is in postIdAndCommentId. Only content is sent, so title and
     * images play no part.
     */
    private fun updateComment(
        content: String,
        originalStockList: ArrayList<StockSearchDisplayModel>?,
        originalHyperLinkList: ArrayList<HyperLinkDisplayModel>?,
        originalThemeTagList: ArrayList<ThemeTagDisplayModel>?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                val result = communityGraphqlRepository.updateComment(
                    commentId = postIdAndCommentId.value ?: "",
                    content = content
                )

                if (result.data?.updateCommunityComment?.status.equals(KEY_CREATE_POST_RESULT, true)) {
                    isLoading.postValue(false)
                    // A null items value throws here and is reported through the catch with a tag
                    // reset.
                    _updateCommentResult.postValue(result.data?.updateCommunityComment?.payload?.items!!.filterNotNull())
                    createUpdatePostResult.postValue(Result.Success(null))
                } else {
                    resetStockLinkAndThemeTag(
                        originalStockList,
                        originalHyperLinkList,
                        originalThemeTagList
                    )
                    isLoading.postValue(false)
                    createUpdatePostResult.postValue(Result.Error(
                        result.errors?.get(0)?.message?.toString() ?: ""
                    ))
                }
            } catch (e: Exception) {
                resetStockLinkAndThemeTag(
                    originalStockList,
                    originalHyperLinkList,
                    originalThemeTagList
                )
                isLoading.postValue(false)
                createUpdatePostResult.postValue(Result.Error())
            }
        }
    }

    /**
     * Creates a comment on the post in postIdAndCommentId, as a reply when parentId is set.
     */
    private fun createComment(
        content: String,
        originalStockList: ArrayList<StockSearchDisplayModel>?,
        originalHyperLinkList: ArrayList<HyperLinkDisplayModel>?,
        originalThemeTagList: ArrayList<ThemeTagDisplayModel>?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                val result = communityGraphqlRepository.createComment(
                    postId = postIdAndCommentId.value ?: "",
                    content = content,
                    parentId = parentId.value ?: "",
                )

                // Same case-insensitive check as KEY_CREATE_POST_RESULT, written as a literal.
                if (result.data?.createCommunityComment?.status.equals("OK", true)) {
                    val resultItems = result.data?.createCommunityComment?.payload?.items!!.filterNotNull()
                    // A null or empty parentId routes to the top-level comment result, matching
                    // the request, which sends "" for a null parentId.
                    if (!parentId.value.isNullOrEmpty()) {
                        _secondLayerCommentResult.postValue(resultItems)
                    } else {
                        _commentResult.postValue(resultItems)
                    }
                    isLoading.postValue(false)
                    createUpdatePostResult.postValue(Result.Success(null))
                } else {
                    resetStockLinkAndThemeTag(
                        originalStockList,
                        originalHyperLinkList,
                        originalThemeTagList
                    )
                    isLoading.postValue(false)
                    createUpdatePostResult.postValue(Result.Error(
                        result.errors?.get(0)?.message?.toString() ?: ""
                    ))
                }
            } catch (e: Exception) {
                resetStockLinkAndThemeTag(
                    originalStockList,
                    originalHyperLinkList,
                    originalThemeTagList
                )
                isLoading.postValue(false)
                createUpdatePostResult.postValue(Result.Error())
            }
        }
    }

    /**
     * Whether publishing is allowed. verifiedPublicBtn recomputes it whenever content or the
     * gallery changes, and only while it has an active observer. It is declared above init so that
     * it exists when init adds the sources.
     */
    val enablePublicBtn = MediatorLiveData<Boolean>()

    /**
     * Title changes do not feed enablePublicBtn directly. The title is read the next time content
     * or the gallery changes.
     */
    fun setTextTitle(title: String) {
        _textTitle.postValue(title)
    }

    fun setTextContent(content: String) {
        _textContent.postValue(content)
    }

    /**
     * Appends new images after the uploaded ones already shown and drops the old placeholder. A
     * fresh ADD_IMAGE placeholder is added only while fewer than five entries result. For example,
     * 3 shown plus 1 new gives 4 and a placeholder, while 4 plus 1 gives 5 and none.
     */
    fun storeImagesUri(imagesUri: ArrayList<ImageGalleryDisplayModel>) {
        val list = arrayListOf<ImageGalleryDisplayModel>()

        _imageUrl.value?.filter { it.type == LeaveMessageImageType.UPLOAD_IMAGE }?.let {
            list.addAll(it)
        }

        list.addAll(imagesUri)
        if (list.size < 5) {
            list.add(
                ImageGalleryDisplayModel(
                    null,
                    null,
                    LeaveMessageImageType.ADD_IMAGE,
                    ImageProcessStatus.UNDEFINED,
                    null,
                    null,
                    null,
                    null,
                )
            )
        }
        // postValue lets upload callbacks call this from any thread. _imageUrl.value changes only
        // after the main thread runs the post.
        _imageUrl.postValue(list)
    }

    internal val COMMUNITY_MAIN = "community_main"

    /**
     * Returns the mainTab of whichever stock or theme tag starts earliest in the text. A tie goes
     * to the theme tag because the comparison is strict. With a stock tag at 12 and a theme tag at
     * 4, the theme wins; with neither, communityDefaultTag or an empty string is returned.
     * Hyperlinks are not considered.
     */
    private fun mainTagForTemplateCommunity (): String {
        val firstStockTag = stockTagList.value?.sortedBy { it.startPos }?.getOrNull(0)

        var firstThemeTag: ThemeTagDisplayModel? = null
        _themeTagList.value?.sortedBy { it.startPos }?.let{
            firstThemeTag = it.getOrNull(0)
        }

        if (firstStockTag != null && firstThemeTag != null) {
            Log.d("mainTagForTemplate", "both tag list have tag")
            if (firstStockTag.startPos < firstThemeTag!!.startPos) {
                Log.d("mainTagForTemplate", "stock pos smaller")
                return firstStockTag.mainTab
            } else {
                Log.d("mainTagForTemplate", "theme pos smaller")
                return firstThemeTag!!.mainTab
            }
        } else if (firstStockTag == null && firstThemeTag != null) {
            return firstThemeTag!!.mainTab
        } else if (firstStockTag != null && firstThemeTag == null) {
            return firstStockTag.mainTab
        }
        return communityDefaultTag.value ?: ""
    }

    /**
     * Property initializers and init blocks run in textual order, so this block must stay below
     * enablePublicBtn, _textContent and imageUrl.
     */
    init {
        enablePublicBtn.addSource(_textContent) { enablePublicBtn.value = verifiedPublicBtn() }
        enablePublicBtn.addSource(imageUrl) { enablePublicBtn.value = verifiedPublicBtn() }
    }

    /**
     * Puts back the lists captured before the publish rewrite; a null argument leaves that list as
     * it is. Each post replaces the held list object, so earlier references to the live list no
     * longer match it.
     */
    fun resetStockLinkAndThemeTag(
        originalStockList: ArrayList<StockSearchDisplayModel>?,
        originalHyperLinkList: ArrayList<HyperLinkDisplayModel>?,
        originalThemeTagList: ArrayList<ThemeTagDisplayModel>?
    ) {
        originalStockList?.let {
            _stockTagList.postValue(originalStockList)
        }

        originalHyperLinkList?.let {
            _hyperLinkList.postValue(originalHyperLinkList)
        }

        originalThemeTagList?.let {
            _themeTagList.postValue(originalThemeTagList)
        }
    }

    /**
     * Removes model from the gallery. If uploads remain and no placeholder exists, one is added
     * back; if none remain, the gallery is emptied, placeholder included.
     */
    fun onRemoveImage(model: ImageGalleryDisplayModel) {
        _imageUrl.value?.let {
            // The minus operator drops only the first element equal to model.
            var newList = it - model
            // Only non-empty mediaIds are recorded. The list is changed in place, so no observer
            // is told.
            model.mediaId?.let { mediaId ->
                if (!mediaId.isNullOrEmpty()) {
                    _deletedImageId.value?.add(mediaId)
                }
            }

            if (newList.any { it.type == LeaveMessageImageType.UPLOAD_IMAGE }) {
                if (newList.none { it.type == LeaveMessageImageType.ADD_IMAGE }) {
                    newList += ImageGalleryDisplayModel(
                        null,
                        null,
                        LeaveMessageImageType.ADD_IMAGE,
                        ImageProcessStatus.UNDEFINED,
                        null,
                        null,
                        null,
                        null
                    )
                }
            } else {
                newList = arrayListOf<ImageGalleryDisplayModel>()
            }

            _imageUrl.postValue(newList)
        }
    }

    /**
     * Registers a stock tag written as "$" + displayStock + "$" at startPos. Tags at or after
     * startPos are shifted by its length first, and only then is the new model added, so it is not
     * shifted itself. Inserting "$0700$" (6 characters) at 10 gives 10..16 and moves a tag at
     * 12..18 to 18..24.
     */
    fun addStockList(model: StockSearchDisplayModel, startPos: Int) {
        val stockStr = "$" + model.displayStock + "$"
        model.startPos = startPos
        // endPos is one past the last character, matching how replaceRange is used in
        // leaveMessageRequestContent.
        model.endPos = startPos + stockStr.length
        updateAllPos(startPos, null, stockStr.length, false)
        _stockTagList.value?.add(model)
    }

    /**
     * The shown length is desc when it is non-empty, else link. Shifting and adding follow the
     * same order as addStockList.
     */
    fun addHyperLinkList(model: HyperLinkDisplayModel, startPos: Int) {
        val hyperLink =
            if (!model.desc.isNullOrEmpty()) model.desc.length else model.link.length
        model.startPos = startPos
        model.endPos = startPos + hyperLink
        updateAllPos(startPos, null, hyperLink, false)
        _hyperLinkList.value?.add(model)
    }

    /**
     * The text form is "#" + themeTag, so a tag "ai" spans 3 characters.
     */
    fun addThemeTag(model: ThemeTagDisplayModel, startPos: Int) {
        val themeTag = "#" + model.themeTag
        model.startPos = startPos
        model.endPos = startPos + themeTag.length
        updateAllPos(startPos, null, themeTag.length, false)
        _themeTagList.value?.add(model)
    }

    /**
     * Keeps stock ranges aligned with an edit and returns the tag the cursor was inside, if any.
     * With cursorEndBeforeTextChanged null, the edit is updateCount characters inserted (positive)
     * or deleted (negative) at cursorStartBeforeTextChanged. With isNeedRemoveStock false, only
     * shifting happens.
     */
    fun updateStockPosStatus(
        cursorStartBeforeTextChanged: Int,
        cursorEndBeforeTextChanged: Int?,
        updateCount: Int,
        isNeedRemoveStock: Boolean = true
    ): StockSearchDisplayModel? {
        val listOfPosForRemove = arrayListOf<Int>()
        var currentStockModifyingModel: StockSearchDisplayModel? = null
        _stockTagList.value?.let {
            it.forEachIndexed { index, stockSearchDisplayModel ->
                if (cursorEndBeforeTextChanged == null) {
                    // Example with a tag at 5..11: inserting 1 at 3 moves it to 6..12; inserting
                    // at 7 returns it unchanged; a start of 11 with count -1 removes and returns
                    // it; a start of 11 with count +1 leaves it alone.
                    if (cursorStartBeforeTextChanged <= stockSearchDisplayModel.startPos) {
                        stockSearchDisplayModel.startPos += updateCount
                        stockSearchDisplayModel.endPos += updateCount
                    } else if (isNeedRemoveStock && (
                                (cursorStartBeforeTextChanged >= stockSearchDisplayModel.startPos &&
                                        cursorStartBeforeTextChanged < stockSearchDisplayModel.endPos)
                                        ||
                                        (
                                                cursorStartBeforeTextChanged == stockSearchDisplayModel.endPos &&
                                                        updateCount < 0
                                                )
                                )
                    ) {
                        currentStockModifyingModel = stockSearchDisplayModel
                        val needRemoveIndex =
                            if (cursorStartBeforeTextChanged >= stockSearchDisplayModel.startPos &&
                                cursorStartBeforeTextChanged < stockSearchDisplayModel.endPos &&
                                updateCount > 0
                            ) {
                                false
                            } else true

                        // Inserting inside a tag keeps it. Deleting inside it, or right at its
                        // end, drops it.
                        if (needRemoveIndex) listOfPosForRemove.add(index)
                    }
                } else {
                    // For a selected range: a tag wholly inside the range is dropped, a tag at or
                    // after the range end shifts, and a tag with the range start strictly inside
                    // it is dropped and returned.
                    if (isNeedRemoveStock && cursorEndBeforeTextChanged >= stockSearchDisplayModel.endPos && cursorStartBeforeTextChanged <= stockSearchDisplayModel.startPos) {
                        listOfPosForRemove.add(index)
                    } else if (cursorEndBeforeTextChanged <= stockSearchDisplayModel.startPos) {
                        stockSearchDisplayModel.startPos += updateCount
                        stockSearchDisplayModel.endPos += updateCount
                    } else if (isNeedRemoveStock &&
                        cursorStartBeforeTextChanged > stockSearchDisplayModel.startPos &&
                        cursorStartBeforeTextChanged < stockSearchDisplayModel.endPos
                    ) {
                        listOfPosForRemove.add(index)
                        currentStockModifyingModel = stockSearchDisplayModel
                    }
                }
            }

            // Indexes were gathered in ascending order, so multiple removals run from the last one
            // down to keep the earlier indexes valid.
            if (listOfPosForRemove.size > 1) {
                for (i in listOfPosForRemove.lastIndex downTo 0) {
                    it.remove(it[listOfPosForRemove[i]])
                }
            } else {
                listOfPosForRemove.forEach { pos ->
                    it.remove(it[pos])
                }
            }
        }

        return currentStockModifyingModel
    }

    /**
     * Same rules as updateStockPosStatus, applied to theme tags. isNeedRemoveStock here controls
     * theme tag removal.
     */
    fun updateThemeTagPosStatus(
        cursorStartBeforeTextChanged: Int,
        cursorEndBeforeTextChanged: Int?,
        updateCount: Int,
        isNeedRemoveStock: Boolean = true
    ): ThemeTagDisplayModel? {
        val listOfPosForRemove = arrayListOf<Int>()
        var currentThemeModifyingModel: ThemeTagDisplayModel? = null
        _themeTagList.value?.let {
            it.forEachIndexed { index, themeTagDisplayModel ->
                if (cursorEndBeforeTextChanged == null) {
                    if (cursorStartBeforeTextChanged <= themeTagDisplayModel.startPos) {
                        themeTagDisplayModel.startPos += updateCount
                        themeTagDisplayModel.endPos += updateCount
                    } else if (isNeedRemoveStock && (
                                (cursorStartBeforeTextChanged >= themeTagDisplayModel.startPos &&
                                        cursorStartBeforeTextChanged < themeTagDisplayModel.endPos)
                                        ||
                                        (
                                                cursorStartBeforeTextChanged == themeTagDisplayModel.endPos &&
                                                        updateCount < 0
                                                )
                                )
                    ) {
                        currentThemeModifyingModel = themeTagDisplayModel
                        val needRemoveIndex =
                            if (cursorStartBeforeTextChanged >= themeTagDisplayModel.startPos &&
                                cursorStartBeforeTextChanged < themeTagDisplayModel.endPos &&
                                updateCount > 0
                            ) {
                                false
                            } else true

                        if (needRemoveIndex) listOfPosForRemove.add(index)
                    }
                } else {
                    if (isNeedRemoveStock && cursorEndBeforeTextChanged >= themeTagDisplayModel.endPos && cursorStartBeforeTextChanged <= themeTagDisplayModel.startPos) {
                        listOfPosForRemove.add(index)
                    } else if (cursorEndBeforeTextChanged <= themeTagDisplayModel.startPos) {
                        themeTagDisplayModel.startPos += updateCount
                        themeTagDisplayModel.endPos += updateCount
                    } else if (isNeedRemoveStock && cursorStartBeforeTextChanged > themeTagDisplayModel.startPos &&
                        cursorStartBeforeTextChanged < themeTagDisplayModel.endPos
                    ) {
                        listOfPosForRemove.add(index)
                        currentThemeModifyingModel = themeTagDisplayModel
                    }
                }
            }

            if (listOfPosForRemove.size > 1) {
                for (i in listOfPosForRemove.lastIndex downTo 0) {
                    it.remove(it[listOfPosForRemove[i]])
                }
            } else {
                listOfPosForRemove.forEach { pos ->
                    it.remove(it[pos])
                }
            }
        }

        return currentThemeModifyingModel
    }

    /**
     * Same rules as updateStockPosStatus, applied to hyperlinks, with isNeedRemoveHyperLink as the
     * removal switch.
     */
    fun updateHyperLinkPosStatus(
        cursorStartBeforeTextChanged: Int,
        cursorEndBeforeTextChanged: Int?,
        updateCount: Int,
        isNeedRemoveHyperLink: Boolean = true
    ): HyperLinkDisplayModel? {
        val listOfPosForRemove = arrayListOf<Int>()
        var currentHyperModifyingModel: HyperLinkDisplayModel? = null
        _hyperLinkList.value?.let {
            it.forEachIndexed { index, hyperLinkDisplayModel ->
                if (cursorEndBeforeTextChanged == null) {
                    if (cursorStartBeforeTextChanged <= hyperLinkDisplayModel.startPos) {
                        hyperLinkDisplayModel.startPos += updateCount
                        hyperLinkDisplayModel.endPos += updateCount
                    } else if (isNeedRemoveHyperLink && (
                                (cursorStartBeforeTextChanged >= hyperLinkDisplayModel.startPos &&
                                        cursorStartBeforeTextChanged < hyperLinkDisplayModel.endPos)
                                        ||
                                        (
                                                cursorStartBeforeTextChanged == hyperLinkDisplayModel.endPos &&
                                                        updateCount < 0
                                                )
                                )
                    ) {
                        currentHyperModifyingModel = hyperLinkDisplayModel
                        val needRemoveIndex =
                            if (cursorStartBeforeTextChanged >= hyperLinkDisplayModel.startPos &&
                                cursorStartBeforeTextChanged < hyperLinkDisplayModel.endPos &&
                                updateCount > 0
                            ) {
                                false
                            } else true

                        if (needRemoveIndex) listOfPosForRemove.add(index)
                    }
                } else {
                    if (isNeedRemoveHyperLink && cursorEndBeforeTextChanged >= hyperLinkDisplayModel.endPos && cursorStartBeforeTextChanged <= hyperLinkDisplayModel.startPos) {
                        listOfPosForRemove.add(index)
                    } else if (cursorEndBeforeTextChanged <= hyperLinkDisplayModel.startPos) {
                        hyperLinkDisplayModel.startPos += updateCount
                        hyperLinkDisplayModel.endPos += updateCount
                    } else if (isNeedRemoveHyperLink && cursorStartBeforeTextChanged > hyperLinkDisplayModel.startPos &&
                        cursorStartBeforeTextChanged < hyperLinkDisplayModel.endPos
                    ) {
                        listOfPosForRemove.add(index)
                        currentHyperModifyingModel = hyperLinkDisplayModel
                    }
                }

            }

            if (listOfPosForRemove.size > 1) {
                for (i in listOfPosForRemove.lastIndex downTo 0) {
                    it.remove(it[listOfPosForRemove[i]])
                }
            } else {
                listOfPosForRemove.forEach { pos ->
                    it.remove(it[pos])
                }
            }
        }

        return currentHyperModifyingModel
    }

    /**
     * Applies one edit to all three tag lists in turn and discards the returned models. The flag
     * controls removal in every list, not only hyperlinks.
     */
    fun updateAllPos(
        cursorStartBeforeTextChanged: Int,
        cursorEndBeforeTextChanged: Int?,
        updateCount: Int,
        isNeedRemoveHyperLink: Boolean = true
    ) {
        updateStockPosStatus(
            cursorStartBeforeTextChanged,
            cursorEndBeforeTextChanged,
            updateCount,
            isNeedRemoveHyperLink
        )
        updateHyperLinkPosStatus(
            cursorStartBeforeTextChanged,
            cursorEndBeforeTextChanged,
            updateCount,
            isNeedRemoveHyperLink
        )
        updateThemeTagPosStatus(
            cursorStartBeforeTextChanged,
            cursorEndBeforeTextChanged,
            updateCount,
            isNeedRemoveHyperLink
        )
    }

    /**
     * After a tag's text ending at targetPos has been replaced by a request statement of length
     * updateLeng, this shifts every tag at or after targetPos by the length difference, without
     * removing any. The replaced tag starts before targetPos, so it stays put.
     */
    fun <T> updateStockAndHyperPosForPublish(updateLeng: Int, targetPos: Int, currentModel: T) {
        if (currentModel is StockSearchDisplayModel) {
            // Stock text is displayStock plus two "$". So "$0700$" replaced by 30 characters
            // shifts later tags by 30 - 6 = 24.
            updateAllPos(
                targetPos,
                null,
                updateLeng - 1 - currentModel.displayStock.length - 1,
                false
            )
        } else if (currentModel is HyperLinkDisplayModel) {
            // Hyperlink text is desc when it is non-empty, else link, matching addHyperLinkList.
            updateAllPos(
                targetPos,
                null,
                updateLeng - if (!currentModel.desc.isNullOrEmpty()) currentModel.desc.length else currentModel.link.length,
                false
            )
        } else if (currentModel is ThemeTagDisplayModel) {
            // Theme text is themeTag plus one "#".
            updateAllPos(
                targetPos,
                null,
                updateLeng - 1 - currentModel.themeTag.length,
                false
            )
        }
    }

    /**
     * Builds the request text from the draft and dispatches it by resultAction. Nothing is sent
     * while content is null, even if a title is set.
     */
    fun leaveMessageRequestContent(
        context: Context
    ) {
        Log.d("leaveMsgReqContent", "enter func")
        val stockPattern = context.getString(R.string.create_post_stock_request_format)
        val hyperLinkPattern =
            context.getString(R.string.create_post_hyperlink_request_format) + " "
        val imageUrlPattern = context.getString(R.string.community_post_image_upload_pattern)
        val themeTagPattern = context.getString(R.string.create_post_theme_tag_request_format)
        val imageUrlList = arrayListOf<String>()
        val deletedImageIdsForRequest = arrayListOf<String>()
        // Copies are taken before the rewrite shifts positions on the live models. The publish
        // methods use them to restore the lists on failure.
        val originalStockListCopy: List<StockSearchDisplayModel>? = stockTagList.value?.map { it.copy() }
        val originalHyperLinkListCopy: List<HyperLinkDisplayModel>? = hyperLinkList.value?.map { it.copy() }
        val originalThemeTagListCopy: List<ThemeTagDisplayModel>? = themeTagList.value?.map { it.copy() }
        var msgContent = _textContent.value

        if (msgContent != null) {
            Log.d("leaveMsgReqContent", "can enter text content let")
            // Each stock range is replaced by the pattern, with %s filled by displayStock and %R
            // by mainTab. List order need not match text order, because each replacement only
            // moves tags at or after it. With "Buy $0700$ now #ai", a 30-character statement moves
            // the theme tag from 15..18 to 39..42 before it is rewritten. A range that no longer
            // fits the text throws and is skipped.
            _stockTagList.value?.forEach {
                try {
                    val requestStatement =
                        stockPattern
                            .replace("%s", it.displayStock)
                            .replace("%R", it.mainTab)
                    msgContent = msgContent?.replaceRange(
                        it.startPos,
                        it.endPos,
                        requestStatement
                    ).toString()
                    // it.endPos is still the pre-replacement end, so the shift starts right after
                    // the replaced text.
                    updateStockAndHyperPosForPublish(requestStatement.length, it.endPos, it)
                } catch (e: Exception) {
                }
            }

            // The hyperlink pattern has a trailing space. %s gets desc, or link when desc is
            // empty, and %R gets the link.
            _hyperLinkList.value?.forEach {
                try {
                    val desc =
                        if (it.desc.isNullOrEmpty()) it.link else it.desc

                    val requestStatement = hyperLinkPattern
                        .replace("%s", desc)
                        .replace("%R", it.link)

                    msgContent =
                        msgContent?.replaceRange(
                            it.startPos,
                            it.endPos,
                            requestStatement
                        ).toString()
                    updateStockAndHyperPosForPublish(requestStatement.length, it.endPos, it)
                } catch (e: Exception) {
                }
            }

            _themeTagList.value?.forEach {
                try {
                    val requestStatement =
                        themeTagPattern
                            .replace("%s", it.themeTag)
                            .replace("%R", it.mainTab)
                    msgContent = msgContent?.replaceRange(
                        it.startPos,
                        it.endPos,
                        requestStatement
                    ).toString()
                    updateStockAndHyperPosForPublish(requestStatement.length, it.endPos, it)
                } catch (e: Exception) {
                }
            }

            // Bare http and https URLs left in the text are converted only after all tag
            // replacements.
            msgContent = convertHttpToLink(context, msgContent!!)

            // Only finished uploads without a mediaId are new; images loaded from the post already
            // have one. Each fills {R1} with its URL and {R2} and {R3} with width and height, or
            // 360 when unknown.
            _imageUrl.value
                ?.filter { it.type == LeaveMessageImageType.UPLOAD_IMAGE && it.processStatus == ImageProcessStatus.UPLOAD_SUCCESS_IMAGE && it.mediaId.isNullOrEmpty() }
                ?.forEach {
                    imageUrlList.add(
                        imageUrlPattern
                            .replace("{R1}", it.originalUrl.toString())
                            .replace("{R2}", (it.width?.toString() ?: "360"))
                            .replace("{R3}", (it.height?.toString() ?: "360"))
                    )
                }
            _deletedImageId.value?.let {
                deletedImageIdsForRequest.addAll(it)
            }

            // The four dispatched actions get the same content and snapshots; only posts add
            // title, images and, for updates, deletions and postPos.
            resultAction.value?.let {
                when (it) {
                    PostPageAction.EDITING_ACTION_UPDATE -> {
                        Log.d("leaveMsgReqContent", "call 1")
                        updatePost(
                            _textTitle.value ?: "",
                            msgContent!!,
                            ArrayList(originalStockListCopy!!),
                            ArrayList(originalHyperLinkListCopy!!),
                            ArrayList(originalThemeTagListCopy!!),
                            imageUrlList,
                            deletedImageIdsForRequest,
                            postPos.value ?: -1
                        )
                    }

                    PostPageAction.EDITING_ACTION_CREATE -> {
                        Log.d("leaveMsgReqContent", "call 2")
                        createPost(
                            _textTitle.value ?: "",
                            msgContent!!,
                            ArrayList(originalStockListCopy!!),
                            ArrayList(originalHyperLinkListCopy!!),
                            ArrayList(originalThemeTagListCopy!!),
                            imageUrlList
                        )
                    }

                    PostPageAction.COMMENT_EDITING_ACTION_UPDATE -> {
                        Log.d("leaveMsgReqContent", "call 3")
                        updateComment(
                            msgContent!!,
                            ArrayList(originalStockListCopy!!),
                            ArrayList(originalHyperLinkListCopy!!),
                            ArrayList(originalThemeTagListCopy!!)
                        )
                    }

                    PostPageAction.COMMENT_EDITING_ACTION_CREATE -> {
                        Log.d("leaveMsgReqContent", "call 4")
                        createComment(
                            msgContent!!,
                            ArrayList(originalStockListCopy!!),
                            ArrayList(originalHyperLinkListCopy!!),
                            ArrayList(originalThemeTagListCopy!!)
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Replaces every http or https URL match in apiString with what ConvertHttpToLinkDataLambda
     * returns for it. The lambda is given a pattern for text ending in a closing url-hyperlink
     * marker and the hyperlink request pattern with its trailing space.
     */
    fun convertHttpToLink(
        context: Context,
        apiString: String
    ): String {
        // Matches a scheme, then host parts free of whitespace, slash, question mark, dot, hash
        // and hyphen, each optionally followed by a dot, then an optional path running to the next
        // whitespace.
        val regex = """(https?)://(?:-\.)?([^\s/?.#-]+\.?)+(/\S*)?""".toRegex()
        val regexAfterReplace = ".*\\{\\{/hket:url-hyperlink\\}\\}"
        val hyperLinkPattern =
            context.getString(R.string.create_post_hyperlink_request_format) + " "
        return regex.replace(
            apiString,
            ConvertHttpToLinkDataLambda(
                regexAfterReplace,
                hyperLinkPattern
            )
        )
    }

    /**
     * Finds each encoded block and captures the opening kind, the display value, the inner text
     * and the closing kind; each block is replaced with what DecodedAndAddLambda returns. The lazy
     * groups stop each match at the nearest closing marker, so adjacent blocks match separately.
     */
    fun decodedAndAdd(content: String, context: Context): String {
        val regex =
            """\{\{hket:(tag-stock|url-hyperlink|tag-theme) display=\"(.*?)\"\}\}(.*?)\{\{/hket:(tag-stock|url-hyperlink|tag-theme)\}\}""".toRegex()
        // One counter, starting at zero, is shared by all matches of this call.
        val lengthAdded = Ref.IntRef()

        return regex.replace(
            content,
            DecodedAndAddLambda(
                lengthAdded,
                this
            )
        )
    }

    /**
     * True when the title or the content is non-empty and no image is still uploading. Unlike
     * isInvalidImage, failed or invalid images do not block it here.
     */
    internal fun verifiedPublicBtn(): Boolean {
        if (!_textTitle.value.isNullOrEmpty() || !_textContent.value.isNullOrEmpty()) return !(imageUrl.value?.any {
            it.processStatus == ImageProcessStatus.UPLOADING_IMAGE
        } ?: false)
            return false
    }

    /**
     * True when any image is invalid, still uploading or failed. An empty or null gallery gives
     * false.
     */
    fun isInvalidImage(): Boolean {
        return imageUrl.value?.any {
            it.processStatus == ImageProcessStatus.INVALID_IMAGE
                    || it.processStatus == ImageProcessStatus.UPLOADING_IMAGE
                    || it.processStatus == ImageProcessStatus.UPLOAD_FAIL_IMAGE
        } ?: false
    }

    fun updatePostPos(pos: Int) {
        postPos.postValue(pos)
    }

    /**
     * Resolves url as a Firebase Dynamic Link and posts a DynamicLinkDisplayModel carrying endPos.
     * newValue becomes the deep link when one is found, and the original url when the data or link
     * is null, the lookup fails, or the call throws. The listeners are tied to activity, so they
     * are removed when it stops.
     */
    fun getDynamicLink(activity: Activity, url: String, endPos: Int) {
        // firebase dynamic link
        val model = DynamicLinkDisplayModel(url, null, endPos)
        try {
            Firebase.dynamicLinks.getDynamicLink(Uri.parse(url))
                .addOnSuccessListener(activity) { pendingDynamicLinkData ->
                    // Get deep link from result (may be null if no link is found)
                    pendingDynamicLinkData?.let {
                        pendingDynamicLinkData.link?.let {
                            try {
                                model.newValue = pendingDynamicLinkData.link.toString()
                                _dynamicLink.postValue(
                                    model
                                )
                            } catch (e: Exception) {
                                // If reading the link throws, the model is posted with newValue as
                                // it stood.
                                _dynamicLink.postValue(
                                    model
                                )
                            }
                        } ?: run {
                            model.newValue = url
                            _dynamicLink.postValue(model)
                        }
                    } ?: run {
                        model.newValue = url
                        _dynamicLink.postValue(model)
                    }
                }
                .addOnFailureListener(activity) {
                    model.newValue = url
                    _dynamicLink.postValue(model)
                }
        } catch (e: Exception) {
            model.newValue = url
            _dynamicLink.postValue(model)
        }
    }

    fun clearDynamicLink() {
        // Resets dynamicLink to null, so observers that attach later do not see the previous link.
        _dynamicLink.postValue(null)
    }

    /**
     * Calls the function of the same name that takes this view model, on Dispatchers.IO. Its
     * exceptions are printed by coroutineExceptionHandler.
     */
    fun fetchCommunityInfoByMainTag(bundlePageId: String?, bundlePageTitle: String?, bundleCatId: String?, motherMainTag: String?){
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            fetchCommunityInfoByMainTag(this@LeaveMessageViewModel, bundlePageId, bundlePageTitle, bundleCatId, motherMainTag)
        }
    }

    /**
     * Looks up catId among the preset's community categories and returns that category's
     * defaultTag. It returns null when the list is null or empty, when no category matches, or
     * when an exception is thrown.
     */
    internal fun obtainCommunityDefaultTag(catId: String?): String? {
        Log.d("obtainDefaultTag", "input catID: $catId")
        try {
            var defaultTagMap: String? = null
            if (!preferencesUtils.preset.setting?.community?.categoryInfo.isNullOrEmpty()){
                Log.d("obtainDefaultTag", "currentCat not null")
                val currentCat = preferencesUtils.preset.setting?.community?.categoryInfo?.firstOrNull { it.categoryId == catId }
                if (currentCat != null) {
                    Log.d("obtainDefaultTag", "currentCat $currentCat")
                    defaultTagMap = currentCat.defaultTag
                }
            }
            return defaultTagMap
        } catch (e: Exception){
            e.printStackTrace()
        }
        return null
    }

}
