/*
 * Loads the items for a vertical, swipeable video detail screen and runs the loyalty mission flow
 * that goes with watching a video. The two suspend loaders return a kotlin.Result of display
 * models: one builds the opening page and one builds later pages. The mission methods fill the
 * shared missionItem and itemScore LiveData. getMissionTicket then reads missionItem, so a mission
 * must be found by getMissionListById or isMissionAvailable before a ticket can be redeemed. The
 * outcome of a redemption is published through pointResult, and every branch of that redemption
 * posts exactly one value.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyResultStatus
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.model.video.VideoPortraitDetailDisplayModel
import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.tv.VideoSectionRepo
import com.dorvarix.android.text.iet.repository.video.VideoRepo
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionRequestBody
import com.dorvarix.android.text.iet.util.video.VideoUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Hilt injects the three repositories. Every network call goes through them, and this class only
 * maps their responses into display models or LiveData values.
 */
@HiltViewModel
class VideoPortraitViewModel @Inject constructor(
    private val videoRepo: VideoRepo,
    private val videoSectionRepo: VideoSectionRepo,
    private val loyaltyRepo: LoyaltyRepo,
) : ViewModel() {
    /**
     * Tag used by the mission methods' log lines.
     */
    private val TAG = "VideoPortraitViewModel"
    /**
     * The mission currently offered for this video, or null when there is none. getMissionListById
     * and isMissionAvailable write it, getMissionTicket reads it, and it is reset to null after a
     * redemption succeeds.
     */
    val missionItem = MutableLiveData<LoyaltyMissionItem>(null)
    /**
     * Starts as Loading, so observers see that state until getMissionTicket posts a Success with
     * the completion data or an Error.
     */
    val pointResult: MutableLiveData<Result<LoyaltyResultStatus>> =
        MutableLiveData(Result.Loading)
    /**
     * Point value of the mission held in missionItem. It has no initial value, so observers
     * receive nothing until a mission with points is found.
     */
    val itemScore = MutableLiveData<Long>()

    /**
     * Attached to each mission coroutine launched in viewModelScope. An exception thrown by a
     * repository call there is printed and logged, and it does not reach the thread's default
     * handler.
     */
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        Log.e("TAG", "Exception:$throwable")
    }

    /**
     * Builds the opening list. A head item taken from the video's own content comes first,
     * followed by the section's inner list for the same id. For example, one content entry plus
     * three inner videos gives four items, with the requested video at index 0. Any exception, or
     * an empty combined list, becomes a failure.
     */
    suspend fun firstFetchData(videoId: String): kotlin.Result<List<VideoPortraitDetailDisplayModel>> {
        return try {
            val displayModelList = mutableListOf<VideoPortraitDetailDisplayModel>()
            val videoResponse = videoRepo.getVideoContent(videoId)
            // Only the first content entry is converted. An empty contents list skips the head
            // item, and the inner list still decides the outcome.
            if (videoResponse.contents.isNotEmpty()) {
                displayModelList.add(
                    VideoUtil.convertToVideoPortraitDetailDisplayModel(
                        videoResponse.contents.first().video
                    )
                )
            }

            // No page is passed here, so the repository's own default page applies. fetchData
            // handles the later pages.
            val videoList = videoSectionRepo.getVideoInnerList(videoId)
            displayModelList.addAll(
                VideoUtil.convertToVideoPortraitDetailDisplayModel(
                    videoList
                )
            )

            // An empty list is turned into a failure, so callers only need to treat success as
            // "items to show".
            if (displayModelList.isNotEmpty()) {
                kotlin.Result.success(displayModelList)
            } else {
                val exception = Exception("fetchData fail")
                exception.printStackTrace()
                kotlin.Result.failure(exception)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            kotlin.Result.failure(e)
        }
    }

    /**
     * Loads one page of the section's inner list for paging. page defaults to 1. Unlike
     * firstFetchData, there is no head item, so the result is only the converted inner list.
     */
    suspend fun fetchData(videoId: String, page: Int = 1): kotlin.Result<List<VideoPortraitDetailDisplayModel>> {
        try {
            // The repository response is converted as a whole. The order of the resulting list
            // follows the converter's output.
            val response = videoSectionRepo.getVideoInnerList(videoId, page)
            val displayModelList =
                VideoUtil.convertToVideoPortraitDetailDisplayModel(response)
            Log.d("TAG","displayModelList:${displayModelList.first().contentTitle},${displayModelList.size}")

            // An empty page becomes a failure rather than an empty success, so a caller that gets
            // a success always has at least one item to append.
            return if (displayModelList.isNotEmpty()) {
                kotlin.Result.success(displayModelList)
            } else {
                val exception = Exception("fetchData fail")
                exception.printStackTrace()
                kotlin.Result.failure(exception)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return kotlin.Result.failure(e)
        }
    }

    /*
    * MISSION RELATED FUNCTIONS
    * */

    fun getMissionListById(channelId: String, sectionId: String, contentId: String) {
        // Runs on the IO dispatcher with the shared handler. Because of that, LiveData is updated
        // with postValue and not setValue.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The request describes a "play_video" event. The channel, section and content ids are
            // each wrapped in a single-element list, and "checkin" and "event" are passed
            // positionally as the other two body fields.
            val missionRequestBody = MissionRequestBody(
                MissionRequestBody.Event(
                    "play_video",
                    MissionRequestBody.ParamValues(listOf(channelId), listOf(sectionId), listOf(contentId))
                ), "checkin", "event")
            Log.d(TAG, "getMissionListById MissionRequestBody: $missionRequestBody")
            // Only the first returned item is used below, whatever the response holds.
            val missionsListResponse = loyaltyRepo.getMiddlewareMissionList(1, 1, missionRequestBody)

            // A failed response falls into the empty false branch. It leaves missionItem and
            // itemScore holding their previous values.
            when (missionsListResponse.isSuccess) {
                true -> {
                    // A successful response whose value is null posts nothing, so the previous
                    // mission stays in place.
                    missionsListResponse.getOrNull()?.let { response ->
                        if (response.items?.isNotEmpty() == true) {
                            // Copies id, points, title, subtitle and availability from the first
                            // item. Availability is stored but not checked here, unlike in
                            // isMissionAvailable.
                            val missionItem = LoyaltyMissionItem(
                                itemId = response.items!![0].id,
                                itemScore = response.items!![0].rules.point,
                                itemTitle = response.items!![0].title,
                                itemSubTitle = response.items!![0].subTitle,
                                isAvailable = response.items!![0].isAvailable
                            )
                            // The qualified name is needed because the local val missionItem
                            // shadows the LiveData property.
                            this@VideoPortraitViewModel.missionItem.postValue(missionItem)
                            // The same point value is also posted on its own, for observers that
                            // only show the score.
                            itemScore.postValue(response.items!![0].rules.point)
                        } else {
                            // Posting null tells observers that this video has no mission.
                            this@VideoPortraitViewModel.missionItem.postValue(null)
                        }
                    }
                }
                false -> {

                }
            }
        }
    }

    /**
     * Redeems the current mission in two requests. It first obtains a ticket for missionItem's id,
     * then sends that ticket to completeMission. Every path ends with one post to pointResult.
     */
    fun getMissionTicket() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Reads the value already held in missionItem at launch time. The ?: run branch below
            // handles the case where none is set.
            missionItem.value?.let { missionItem ->
                val ticketResponse = loyaltyRepo.getMissionsTicket(missionItem.itemId)

                when (ticketResponse) {
                    is ApiResult.Success -> {
                        // An empty ticket string skips the completion request and is reported as a
                        // generic Error.
                        if (ticketResponse.data.ticket.isNotEmpty()) {
                            // The whole ticket payload returned by the first call is passed on,
                            // not only its ticket string.
                            val completeMissionResponse =
                                loyaltyRepo.completeMission(missionItem.itemId, ticketResponse.data)
                            when (completeMissionResponse) {
                                is ApiResult.Success -> {
                                    // A successful HTTP result still counts as an error unless its
                                    // status is exactly "success". Any other status, such as
                                    // "failed", posts an Error with no message.
                                    when (completeMissionResponse.data.status == "success") {
                                        true -> {
                                            pointResult.postValue(Result.Success(
                                                completeMissionResponse.data))
                                            // The mission is cleared after a successful
                                            // redemption. A second call then finds no mission and
                                            // posts Error through the run branch.
                                            this@VideoPortraitViewModel.missionItem.postValue(null)
                                        }
                                        false -> {
                                            pointResult.postValue(Result.Error())
                                        }
                                    }
                                }
                                is ApiResult.Failure -> {
                                    // Failures from either request pass on the error's message,
                                    // while the rule-based errors above carry none.
                                    pointResult.postValue(Result.Error(completeMissionResponse.error.message))
                                }
                            }
                        } else {
                            pointResult.postValue(Result.Error())
                        }
                    }
                    is ApiResult.Failure -> {
                        pointResult.postValue(Result.Error(ticketResponse.error.message))
                    }
                }
            } ?: run {
                // Reached when no mission has been loaded, so no request is made.
                pointResult.postValue(Result.Error())
            }
        }
    }

    /**
     * A cold flow: each collection repeats the lookup. It uses the query-parameter repository
     * call, not the request-body call used by getMissionListById. It emits at most one Boolean.
     */
    fun isMissionAvailable(channelId: String, sectionId: String, contentId: String) = flow {
        try {
            // Same "play_video" event as getMissionListById. The ids are passed individually, with
            // an empty string as the last argument.
            val missionsListResponse = loyaltyRepo.getMissionsListById(
                1, 1,
                channelId, sectionId, contentId, "play_video", ""
            )
            when (missionsListResponse) {
                is ApiResult.Success -> {
                    // A null or empty items list emits nothing, so the collector sees the flow
                    // complete without a value.
                    if (missionsListResponse.data.items?.isNotEmpty() == true) {
                        // Built without title or subtitle, so a mission found by this path has
                        // only id, points and availability.
                        val missionItem = LoyaltyMissionItem(
                            itemId = missionsListResponse.data.items!![0].id,
                            itemScore = missionsListResponse.data.items!![0].rules.point,
                            isAvailable = missionsListResponse.data.items!![0].isAvailable
                        )
                        // Check if mission is available
                        val isAvailable = missionsListResponse.data.items!![0].isAvailable
                        // Only an available mission replaces missionItem and itemScore. An
                        // unavailable one still emits false but leaves any earlier mission in
                        // place.
                        if (isAvailable) {
                            this@VideoPortraitViewModel.missionItem.postValue(missionItem)
                            itemScore.postValue(missionsListResponse.data.items!![0].rules.point)
                        }
                        emit(isAvailable)
                    }
                }
                is ApiResult.Failure -> {
                    // A failed response is only logged, and the flow completes without emitting.
                    Log.e(TAG, "getMissionsListById:$missionsListResponse")
                }
            }

        } catch (e: Exception) {
            // Exceptions are swallowed here, so collectors never see an error from this flow. It
            // simply completes.
            e.printStackTrace()
        }
    }

    /*
    * DUMMY FUNCTIONS
    * */

    private fun getDummy(): List<VideoPortraitDetailDisplayModel> {
        // Assembles four fixed display models for local layout work. They share the same video
        // fields and differ in image, label, headline and text length. Long and short bodies
        // exercise text that overflows and text that fits.
        val list = mutableListOf<VideoPortraitDetailDisplayModel>()
        list.add(
            VideoPortraitDetailDisplayModel(
                "https://store.storeimages.cdn-apple.com/8756/as-images.apple.com/is/airtag-4pack-select-202104_FV1?wid=890&hei=740&fmt=jpeg&qlt=90&.v=1617761668000",
                "apple",
                "601",
                "https://static-test.example/res/v3/image/video/3250000/3250932/3250932_01_600.jpg",
                "",
                "3250932",
                "3250932_1682493608856_PortraitVideo_ChildrenCheck1v.mp4",
                "headline 1",
                "contentTitle 1 contentTitle 1",
                "content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 "
            )
        )

        // Second entry, with a different image and a much longer, unevenly spaced content body.
        list.add(
            VideoPortraitDetailDisplayModel(
                "https://i5.walmartimages.ca/images/Enlarge/234/6_r/6000191272346_R.jpg",
                "orange",
                "601",
                "https://static-test.example/res/v3/image/video/3250000/3250932/3250932_01_600.jpg",
                "",
                "3250932",
                "3250932_1682493608856_PortraitVideo_ChildrenCheck1v.mp4",
                "headline 2",

                "contentTitle 2 contentTitle 2 contentTitle 2 contentTitle 2",
                "content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2"
            )
        )

        // Third and fourth entries reuse the first image and use mid-length bodies.
        list.add(
            VideoPortraitDetailDisplayModel(
                "https://store.storeimages.cdn-apple.com/8756/as-images.apple.com/is/airtag-4pack-select-202104_FV1?wid=890&hei=740&fmt=jpeg&qlt=90&.v=1617761668000",
                "apple 3",
                "601",
                "https://static-test.example/res/v3/image/video/3250000/3250932/3250932_01_600.jpg",
                "",
                "3250932",
                "3250932_1682493608856_PortraitVideo_ChildrenCheck1v.mp4",
                "headline 3",
                "contentTitle 3 contentTitle 3 contentTitle 3 contentTitle 3",
                "content 3 content 3 content 3 content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3"
            )
        )

        list.add(
            VideoPortraitDetailDisplayModel(
                "https://store.storeimages.cdn-apple.com/8756/as-images.apple.com/is/airtag-4pack-select-202104_FV1?wid=890&hei=740&fmt=jpeg&qlt=90&.v=1617761668000",
                "apple 4",
                "601",
                "https://static-test.example/res/v3/image/video/3250000/3250932/3250932_01_600.jpg",
                "",
                "3250932",
                "3250932_1682493608856_PortraitVideo_ChildrenCheck1v.mp4",
                "headline 4",
                "contentTitle 4 contentTitle 4 contentTitle 4 contentTitle 4",
                "content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 "
            )
        )



        // Always returns these four entries in insertion order.
        return list
    }

    /**
     * Same four entries as getDummy, but each headline is prefixed with the page number so loaded
     * pages can be told apart. For example, pageNum 2 gives "Load more 2, headline 1" through
     * "Load more 2, headline 4".
     */
    private fun getDummyLoadMore(pageNum: Int): List<VideoPortraitDetailDisplayModel> {
        val list = mutableListOf<VideoPortraitDetailDisplayModel>()

        list.add(
            VideoPortraitDetailDisplayModel(
                "https://store.storeimages.cdn-apple.com/8756/as-images.apple.com/is/airtag-4pack-select-202104_FV1?wid=890&hei=740&fmt=jpeg&qlt=90&.v=1617761668000",
                "apple",
                "601",
                "https://static-test.example/res/v3/image/video/3250000/3250932/3250932_01_600.jpg",
                "",
                "3250932",
                "3250932_1682493608856_PortraitVideo_ChildrenCheck1v.mp4",
                "Load more $pageNum, headline 1",
                "contentTitle 1 contentTitle 1",
                "content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 content 1 "
            )
        )
        list.add(
            VideoPortraitDetailDisplayModel(
                "https://i5.walmartimages.ca/images/Enlarge/234/6_r/6000191272346_R.jpg",
                "orange",
                "601",
                "https://static-test.example/res/v3/image/video/3250000/3250932/3250932_01_600.jpg",
                "",
                "3250932",
                "3250932_1682493608856_PortraitVideo_ChildrenCheck1v.mp4",
                "Load more $pageNum, headline 2",
                "contentTitle 2 contentTitle 2 contentTitle 2 contentTitle 2",
                "content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2content 2 content 2 content 2content 2content 2content 2content 2content 2"
            )
        )
        list.add(
            VideoPortraitDetailDisplayModel(
                "https://store.storeimages.cdn-apple.com/8756/as-images.apple.com/is/airtag-4pack-select-202104_FV1?wid=890&hei=740&fmt=jpeg&qlt=90&.v=1617761668000",
                "apple 3",
                "601",
                "https://static-test.example/res/v3/image/video/3250000/3250932/3250932_01_600.jpg",
                "",
                "3250932",
                "3250932_1682493608856_PortraitVideo_ChildrenCheck1v.mp4",
                "Load more $pageNum, headline 3",
                "contentTitle 3 contentTitle 3 contentTitle 3 contentTitle 3",
                "content 3 content 3 content 3 content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3content 3 content 3 content 3"
            )
        )
        list.add(
            VideoPortraitDetailDisplayModel(
                "https://store.storeimages.cdn-apple.com/8756/as-images.apple.com/is/airtag-4pack-select-202104_FV1?wid=890&hei=740&fmt=jpeg&qlt=90&.v=1617761668000",
                "apple 4",
                "601",
                "https://static-test.example/res/v3/image/video/3250000/3250932/3250932_01_600.jpg",
                "",
                "3250932",
                "3250932_1682493608856_PortraitVideo_ChildrenCheck1v.mp4",
                "Load more $pageNum, headline 4",
                "contentTitle 4 contentTitle 4 contentTitle 4 contentTitle 4",
                "content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 content 4 "
            )
        )

        // Always returns four entries, whatever pageNum is.
        return list
    }
}
