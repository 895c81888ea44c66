/*
 * Backs a theme-tag listing screen by loading a tag's detail from the GraphQL repository into
 * LiveData, keeping a recently viewed tag list in preferences, and offering cold flows for share
 * text and for hiding or unhiding users. getUserInfo posts the tag name and user info, then calls
 * setThemeTagDisplayModel, which assigns themeTagDisplayModel inside a coroutine launched in
 * viewModelScope. storeInRecentViewTagList rewrites the stored list with the viewed tag at the
 * front. The Flow methods do nothing until collected and have no catch, so repository exceptions
 * reach the collector.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityShareMsg
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.RecentSearchTag
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagType
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeUserInfo
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ThemeListingViewModel @Inject constructor(
    private val communityGraphqlRepository: CommunityGraphqlRepository,
    private val shareMsgRepo: ShareMsgRepo
) :
    ViewModel() {

    companion object {
        const val TAG = "ThemeListingViewModel"
    }

    /**
     * Stays null until the coroutine launched by setThemeTagDisplayModel runs; getUserInfo is the
     * only caller of that method here.
     */
    var themeTagDisplayModel: ThemeTagDisplayModel? = null

    private val _allSpecificThemePosts = MutableLiveData<CommunityPostDisplayModel?>()
    /**
     * The public getters hand out the same mutable instances as the private backing fields.
     */
    val allSpecificThemePosts: MutableLiveData<CommunityPostDisplayModel?> get() = _allSpecificThemePosts

    private val _userInfo = MutableLiveData<ThemeUserInfo?>()
    val userInfo: MutableLiveData<ThemeUserInfo?> get() = _userInfo

    private val _loadMoreSpecificStockPosts = MutableLiveData<CommunityPostDisplayModel?>()
    val loadMoreSpecificStockPosts: MutableLiveData<CommunityPostDisplayModel?> get() = _loadMoreSpecificStockPosts

    /**
     * Posted by getUserInfo; it holds an empty string when the response has no tag detail or no
     * name.
     */
    var tagName: MutableLiveData<String> = MutableLiveData()

    /**
     * Only logs the message, so a failure in either launch that uses this handler ends that
     * coroutine without reaching the caller.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Log.d(TAG, "Exception message: ${throwable.message}")
        }

    /**
     * The model always gets type THEME_TAG_CONTENT, and the source tag id goes into mainTab.
     */
    fun setThemeTagDisplayModel(sourceTagId: String, tagName: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            themeTagDisplayModel = ThemeTagDisplayModel(
                themeTag = tagName,
                mainTab = sourceTagId,
                type = ThemeTagType.THEME_TAG_CONTENT
            )
        }
    }

    /**
     * Missing fields in the tag detail become empty strings or 0 for the image size, while
     * shareMessage stays null when the response has no shareMsg.
     */
    suspend fun getUserInfo(sourceTagId: String) = coroutineScope {
        try {
            val response =
                communityGraphqlRepository.searchCommunityTagDetail(sourceTagId)
            val userInfo = response.data?.let { data ->
                data.searchCommunityTagDetail?.let {
                    ThemeUserInfo(
                        it.tagImgInfo?.imageURL ?: "",
                        width = it.tagImgInfo?.width ?: 0,
                        height = it.tagImgInfo?.height ?: 0,
                        userName = it.createdByUserInfo?.name ?: "",
                        userIcon = it.createdByUserInfo?.imagePath ?: "",
                        tagName = it.name ?: "",
                        shareMessage = it.shareMsg?.let { shareMsg ->
                            CommunityShareMsg(
                                remark = shareMsg.remark ?: "",
                                url = shareMsg.url ?: "",
                                title = shareMsg.title ?: ""
                            )
                        }
                    )
                }
            }
            // postValue lets this run off the main thread; observers see the value once it is
            // dispatched to the main thread.
            tagName.postValue(response.data?.searchCommunityTagDetail?.name ?: "")

            // The assignment runs in a coroutine launched in viewModelScope rather than in this
            // function's scope, so cancelling getUserInfo does not cancel it.
            setThemeTagDisplayModel(
                sourceTagId = sourceTagId,
                tagName = response.data?.searchCommunityTagDetail?.name ?: ""
            )
            Log.d(TAG, "test userInfo:$userInfo")
            // When data or searchCommunityTagDetail is null, an empty ThemeUserInfo() is posted so
            // observers still get a non-null value.
            if (userInfo != null) {
                _userInfo.postValue(userInfo)
            } else {
                _userInfo.postValue(ThemeUserInfo())
            }
        } catch (e: Exception) {
            // Rethrowing keeps cancellation working for the caller instead of logging it as a
            // failure.
            if (e is CancellationException) throw e
            // A failed lookup leaves the current user info unchanged
            Log.e(TAG, "searchCommunityTagDetail failed: ${e.message}", e)
        }
    }

    /**
     * Keeps the stored recent tags newest first, with the viewed tag always at index 0 of the list
     * that is written back.
     */
    fun storeInRecentViewTagList(
        preferencesUtils: PreferencesUtils,
        postTotalNum: Int,
        sourceTagId: String,
        tagName: String
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val recentList: MutableList<RecentSearchTag> =
                mutableListOf()
            val _recentSearchTag = RecentSearchTag()
            _recentSearchTag.tagId = sourceTagId
            // A leading "#" is dropped, so "#travel" is stored as "travel", matching entries saved
            // without the prefix.
            _recentSearchTag.tagName = tagName.removePrefix("#")
            Log.d(TAG, "recentSearchTag.tagName:${_recentSearchTag.tagName}")
            _recentSearchTag.postTotalNum = postTotalNum
            Log.d(TAG, "preferencesUtils.recentTagList:${preferencesUtils.recentTagList}")
            // The condition holds only when the stored list is empty, and then the saved list
            // contains just the new tag.
            if (!preferencesUtils.recentTagList.isNotEmpty() && preferencesUtils.recentTagList.size <= 0) {
                recentList.add(_recentSearchTag)
                val _tagListString = GsonUtil.convertTagListToString(recentList)
                preferencesUtils.setTagSetString(_tagListString)

            } else {
                val tagsSet: MutableList<String?> =
                    mutableListOf()
                val copyTagList = preferencesUtils.recentTagList

                for (tagListObj in copyTagList) {
                    tagsSet.add(
                        tagListObj.tagName
                    )
                }
                // Move an already stored tag to the front instead of keeping a duplicate
                copyTagList.removeIf { it.tagName == _recentSearchTag.tagName && it.tagId == _recentSearchTag.tagId }
                // Example: stored [B, A] and viewing A gives [B] after removeIf, then [A, B]. A
                // match needs both name and id, so the same id under another name is kept as a
                // second entry. This code does not trim the list's length.
                recentList.add(_recentSearchTag)
                recentList.addAll(copyTagList)
                val _tagListString = GsonUtil.convertTagListToString(recentList)
                preferencesUtils.setTagSetString(_tagListString)
            }

        }

    }

    /**
     * Emits themeTagName unchanged; tagId is only logged.
     */
    fun getCommunityThemeShareMsg(
        tagId: String,
        themeTagName: String
    ): Flow<String> = flow {
        Log.d(TAG, "getCommunityThemeShareMsg: $tagId $themeTagName")
        emit(themeTagName)
    }

    /**
     * Emits username unchanged; userId is only logged.
     */
    fun getCommunityUserShareMsg(username: String, userId: String): Flow<String> = flow {
        Log.d(TAG, "getCommunityUserShareMsg: $username $userId")
        emit(username)
    }

    /**
     * Sends the item type "user" to the hide endpoint and emits one Boolean.
     */
    fun blockCommunityUser(blockUserId: String, blockUserName: String): Flow<Boolean> {
        return flow {
            Log.d(TAG, "blockCommunityUser: $blockUserId $blockUserName")
            val response = communityGraphqlRepository.createCommunityHideItem(
                blockUserId,
                blockUserName,
                "user"
            )
            Log.d(TAG, "createCommunityHideItem response: $response")
            val status = response.data?.createCommunityHideItem?.status
            val msg = response.data?.createCommunityHideItem?.msg
            Log.d(TAG, "createCommunityHideItem status: $status, msg: $msg")
            // True when status equals "ok" ignoring case, or when msg reports the item as already
            // hidden; a null status and null msg give false.
            emit(status.equals("ok", ignoreCase = true) || msg.equals("Item has been hidden already", ignoreCase = true))
        }
    }

    fun getBlockedUserList(): Flow<List<CommunityUserInfo>> {
        return flow {
            val response = communityGraphqlRepository.getCommunityHideItem()
            Log.d(TAG, "getBlockedUserList response: $response")
            // Any null level in the response chain gives an empty list. Null items have a null
            // type, so the filter drops them, and surviving items with a missing id or name map to
            // "".
            val list = response.data?.getUserHideItems?.payload?.items?.filter {
                it?.type.equals("user", ignoreCase = true)
            }?.map {
                CommunityUserInfo(
                    id = it?.itemId ?: "",
                    name = it?.userName ?: ""
                )
            } ?: listOf()
            emit(list)
        }
    }

    /**
     * Removes the hide entry with type "user" and emits one Boolean.
     */
    fun unblockCommunityUser(blockUserId: String): Flow<Boolean> {
        return flow {
            Log.d(TAG, "unblockCommunityUser: $blockUserId")
            val response = communityGraphqlRepository.deleteCommunityHideItem(
                blockUserId,
                "user"
            )
            Log.d(TAG, "deleteCommunityHideItem response: $response")
            val status = response.data?.deleteCommunityHideItem?.status
            val msg = response.data?.deleteCommunityHideItem?.msg
            Log.d(TAG, "deleteCommunityHideItem status: $status, msg: $msg")
            // Uses the same success test as blockCommunityUser, including the same already-hidden
            // message.
            emit(status.equals("ok", ignoreCase = true) || msg.equals("Item has been hidden already", ignoreCase = true))
        }
    }
}
