/*
 * Holds the state of a video detail screen: it loads menus, video content, related or suggested
 * videos and a share message, records watch history, and runs a loyalty mission flow. The mission
 * flow has an order: getMissionListById or isMissionAvailable fills missionItem and itemScore
 * first, and only then can getMissionTicket fetch a ticket and complete that mission, posting the
 * outcome to pointResult. Some functions return cold Flows that do nothing until collected. Others
 * launch in viewModelScope and write LiveData. The two IO launches share
 * coroutineExceptionHandler, which logs failures.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyResultStatus
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.model.shareMsg.VideoDetailMoreDetails
import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo
import com.dorvarix.android.text.iet.repository.recommender.RecommenderRepo
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo
import com.dorvarix.android.text.iet.repository.tv.VideoSectionRepo
import com.dorvarix.android.text.iet.repository.video.VideoRepo
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionRequestBody
import com.dorvarix.android.text.iet.util.general.StringUtil
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoDetailViewModel @Inject constructor(
    private val notificationRepo: NotificationRepo,
    private val menuRepo: VideoSectionRepo,
    val loyaltyRepo: LoyaltyRepo,
    val shareMsgRepo: ShareMsgRepo,
    private val videoRepo: VideoRepo,
    private val recommenderRepo: RecommenderRepo
) : ViewModel() {
    /**
     * Log tag taken from the runtime class name, used by the flow catch blocks below.
     */
    private val TAG = javaClass.simpleName
    private val _isBottomSheetOpen = MutableLiveData(false)
    /**
     * Exposed as MutableLiveData rather than LiveData, so observers can also write to it; it
     * starts as false.
     */
    val isBottomSheetOpen: MutableLiveData<Boolean> = _isBottomSheetOpen

    private val _canAutoPlay = MutableLiveData(true)
    /**
     * Starts as true until a caller changes it.
     */
    val canAutoPlay: MutableLiveData<Boolean> = _canAutoPlay

    /**
     * Starts false and is set to true by closeVideoDetail(); nothing in this class sets it back.
     */
    val closeVideoDetail = MutableLiveData(false)

    /**
     * Mission the current video can claim; null means there is nothing to claim, and
     * getMissionTicket fails fast in that case.
     */
    val missionItem = MutableLiveData<LoyaltyMissionItem?>(null)
    /**
     * Starts as Loading and is replaced by Success or Error once getMissionTicket finishes.
     */
    val pointResult = MutableLiveData<Result<LoyaltyResultStatus>>(Result.Loading)
    val videoPlayStatus = MutableLiveData<PlayerManager.PlayerStatus>()
    val itemScore = MutableLiveData<Long>()
    val relatedList = MutableLiveData<List<VideoContentModel>>()

    fun closeVideoDetail() {
        // postValue lets this be called from any thread; observers receive the value on the main
        // thread.
        closeVideoDetail.postValue(true)
    }

    /**
     * Suspends the caller while the repository call runs on the IO dispatcher.
     */
    suspend fun getMenuList(): List<VideoMenu> {
        return withContext(Dispatchers.IO) {
            menuRepo.getNewVideoMenuList()
        }
    }

    fun getMissionListById(channelId: String, sectionId: String, contentId: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Describes a "play_video" event for exactly this channel, section and content, each
            // wrapped in a one-element list.
            val body = MissionRequestBody(
                MissionRequestBody.Event(
                    "play_video",
                    MissionRequestBody.ParamValues(
                        listOf(channelId),
                        listOf(sectionId),
                        listOf(contentId)
                    )
                ),
                "checkin",
                "event"
            )
            val list = loyaltyRepo.getMiddlewareMissionList(
                1,
                1,
                body
            )
            // When the repository Result is a failure nothing is posted, so missionItem keeps
            // whatever value it had before.
            if (list.isSuccess) {
                val missionList = list.getOrThrow()
                if (missionList.items.isNullOrEmpty()) {
                    missionItem.postValue(null)
                } else {
                    // The non-null assertion holds because the empty check above ran; only the
                    // first mission is used and the rest are ignored.
                    val item = missionList.items!![0]
                    val newItem = LoyaltyMissionItem(
                        itemId = item.id,
                        itemTitle = item.title,
                        itemSubTitle = item.subTitle,
                        itemScore = item.rules.point,
                        isAvailable = item.isAvailable
                    )
                    missionItem.postValue(newItem)
                    // The same point value is also posted on its own as a Long for observers that
                    // only show the score.
                    itemScore.postValue(item.rules.point.toLong())
                }
            }
        }
    }

    fun getMissionTicket() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val item = missionItem.value
            // No mission was loaded, or it was already claimed, so report an error without calling
            // the repository.
            if (item == null) {
                pointResult.postValue(Result.Error())
                return@launch
            }
            // Claiming takes two calls: fetch a ticket for the mission, then pass the whole ticket
            // response to completeMission.
            when (val result = loyaltyRepo.getMissionsTicket(item.itemId)) {
                is ApiResult.Success -> {
                    val ticket = result.data.ticket
                    // An empty ticket string counts as an error, and completeMission is never
                    // called.
                    if (ticket.isEmpty()) {
                        pointResult.postValue(Result.Error())
                        return@launch
                    }
                    val apiResult = loyaltyRepo.completeMission(item.itemId, result.data)
                    if (apiResult is ApiResult.Success) {
                        // Only the exact status "success" counts; any other status posts an Error
                        // with no message.
                        val isSuccess = apiResult.data.status == "success"
                        if (isSuccess) {
                            pointResult.postValue(Result.Success(apiResult.data))
                            // Clearing the mission stops a second claim from the same screen.
                            missionItem.postValue(null)
                        } else {
                            pointResult.postValue(Result.Error())
                        }
                    } else if (apiResult is ApiResult.Failure) {
                        pointResult.postValue(Result.Error(apiResult.error.message))
                    }
                }
                is ApiResult.Failure -> {
                    pointResult.postValue(Result.Error(result.error.message))
                }
            }
        }
    }

    /**
     * Cold flow that emits at most one value: true or false when a mission is found, and nothing
     * when the list is empty, the call fails or an exception is caught. Example: a mission with
     * isAvailable false emits false and leaves missionItem and itemScore unchanged.
     */
    fun isMissionAvailable(
        channelId: String,
        sectionId: String,
        contentId: String
    ): Flow<Boolean> {
        return flow {
            try {
                // Unlike getMissionListById, this lookup passes the ids and event name as direct
                // arguments instead of a MissionRequestBody.
                when (val result =
                    loyaltyRepo.getMissionsListById(1, 1, channelId, sectionId, contentId,"play_video","")) {
                    is ApiResult.Success -> {
                        if (result.data.items.isNullOrEmpty()) return@flow
                        val item = result.data.items?.get(0)?: return@flow
                        val mi = LoyaltyMissionItem(
                            itemId = item.id,
                            isAvailable = item.isAvailable,
                            itemScore = item.rules.point
                        )
                        val isAvailable = item.isAvailable
                        if (isAvailable) {
                            missionItem.postValue(mi)
                            itemScore.postValue(item.rules.point.toLong())
                        }
                        emit(isAvailable)
                    }
                    is ApiResult.Failure -> {
                        Log.e("TAG", "getMissionsListById:$result")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Emits the video of the first content entry only; an empty contents list completes without
     * emitting. Errors are logged and swallowed, so the collector just sees completion.
     */
    fun getVideoContentResponse(
        videoId: String
    ) : Flow<VideoContentModel> {
        return flow {
            val response = videoRepo.getVideoContent(videoId)
            if(response.contents.isNotEmpty()) {
                emit(response.contents.first().video)
            }
        }.catch { e ->
            Log.e(TAG, "error:${e.message}")
            e.printStackTrace()
        }
    }
    fun putHistory4(mContext : Context,channelId : String = "", contentId : String = "" , medium : String = ""){
        // The timestamp uses device local time and is formatted before the launch, so it marks
        // when this was called and not when the request runs.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val currentDatetime = LocalDateTime.now().format(formatter)
        viewModelScope.launch { recommenderRepo.putHistory4(mContext, channelId, contentId, medium, currentDatetime) }
    }

    fun getVideoDetailShareMsg(
        videoId: String,
        title: String,
        channelId: String,
        sectionId: String
    ): Flow<String> {
        return flow {
            // The title is encoded before it is sent inside VideoDetailMoreDetails.
            val encodedTitle = StringUtil.encodeString(title)
            val moreDetail = VideoDetailMoreDetails(videoId, encodedTitle)
            val result = shareMsgRepo.getVideoDetailShareMsg(
                "", channelId, sectionId, moreDetail
            )
            // A null anywhere in the response chain gives an empty string; this copy is only
            // logged.
            val obtainedShareMsg = result?.data?.sharing?.app?.android?.shareMsgContent ?: ""
            Log.d("obtainedShareMsg", obtainedShareMsg)
            val shareMsgValue = result?.data?.sharing?.app?.android?.shareMsgContent ?: ""
            // Nothing is emitted when no share message came back, so collectors must handle the
            // flow completing empty.
            if (shareMsgValue.isNotEmpty()) {
                emit(shareMsgValue)
            }
        }
    }

    /**
     * Returns the launched Job. Collection runs on viewModelScope's main dispatcher, which is why
     * relatedList can be set with value instead of postValue.
     */
    fun getRelatedVideoList(
        videoId: String,
        programName : String,
        page : Int = 1,
        size : Int = 10
    ) = viewModelScope.launch {
        flow {
            val result = videoRepo.getRelatedVideoList(videoId,programName,page,size)
            emit(result)
        }.catch { e ->
            Log.e(TAG, "getRelatedVideoList error:${e.message}")
            e.printStackTrace()
            // On an upstream error, relatedList receives an empty list instead of an exception.
            emit(emptyList())
        }.collect { relatedList.value = it }
    }

    /**
     * Writes to the same relatedList as getRelatedVideoList, so if both run, the last one to
     * finish decides what observers see.
     */
    fun getRecommendedVideoList(
        videoId: String,
        channelId : String
    ) = viewModelScope.launch {
        flow {
            val result = videoRepo.getAiSuggestedVideo(videoId,channelId)
            emit(result)
        }.catch { e ->
            Log.e(TAG, "getRelatedVideoList error:${e.message}")
            e.printStackTrace()
            // On an upstream error, relatedList receives an empty list instead of an exception.
            emit(emptyList())
        }.collect { relatedList.value = it }
    }

    /**
     * Applies only to launches that include it, getMissionListById and getMissionTicket. A failure
     * there is logged and the coroutine ends without posting, so pointResult can stay at Loading.
     */
    val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
            Log.e("TAG", "Exception:$exception")
        }
}
