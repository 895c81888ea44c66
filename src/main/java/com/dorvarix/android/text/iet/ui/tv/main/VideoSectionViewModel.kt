/*
 * Loads a video section for a TV screen and publishes the results through LiveData. Menu data
 * comes out as cold flows that run on the IO dispatcher. Section pages are fetched in coroutines
 * on viewModelScope and written to LiveData on the main thread. A first-page load records the URL
 * and whether more pages exist. Later page loads reuse that stored URL and emit into a separate
 * LiveData, so observers can append instead of replacing.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.model.menu.VideoProgramListMenu
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.repository.tv.VideoSectionRepo
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.MainContentViewModel
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class VideoSectionViewModel @Inject constructor(
    private val videoSectionRepo: VideoSectionRepo,
    private val mainContentRepo: MainContentRepo,
    private val communityGraphqlRepo: CommunityGraphqlRepository,
    private val loyaltyRepo: LoyaltyRepo,
    private val menuRepo: MenuRepo,
    private val jwtUtil: JWTUtil,
) : MainContentViewModel(mainContentRepo, communityGraphqlRepo, loyaltyRepo, jwtUtil, menuRepo) {

    /**
     * TAG belongs to the base view model; setting it here makes every log line in this class use
     * this name.
     */
    init {
        TAG = "VideoSectionViewModel"
    }

    private val _videoMenuList = MutableLiveData<List<VideoMenu>>()
    val videoMenuList: MutableLiveData<List<VideoMenu>>
        get() = _videoMenuList

    private var _videoSectionList = MutableLiveData<List<VideoSegments>>()
    val videoSectionList: MutableLiveData<List<VideoSegments>>
        get() = _videoSectionList

    private var _loadMoreVideoSectionList = MutableLiveData<List<VideoSegments>>()
    val loadMoreVideoSectionList: MutableLiveData<List<VideoSegments>>
        get() = _loadMoreVideoSectionList

    /**
     * Set only after a first-page load succeeds, and empty until then; getMoreVideoSectionList
     * reads it, so it should follow getVideoSectionList or getVideoSectionListWithHotList.
     */
    var currentUrl: String = ""

    /**
     * Starts true; a first-page load sets it to totalPage > 1, and a later page with no segments
     * sets it false.
     */
    var canLoadMoreVideo: MutableLiveData<Boolean> = MutableLiveData(true)

    var canShowLiveBanner: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Accumulates the segments of every successful first-page load.
     */
    private var wholeList = ArrayList<VideoSegments>()

    private val _videoHotList = MutableLiveData<VideoAndArticleListing>()
    val videoHotList: MutableLiveData<VideoAndArticleListing>
        get() = _videoHotList

    /**
     * On failure the exception is logged and the flow completes without emitting, so collectors
     * get no value instead of an error.
     */
    fun getVideoSectionMenuList(): Flow<VideoProgramListMenu> =
        flow {
            try {
                emit(videoSectionRepo.getVideoSectionMenu())
            } catch (e: Exception) {
                Log.e(TAG, "error video menu:${e.message}")
            }
        }.flowOn(Dispatchers.IO)

    suspend fun getVideoSectionList(url: String) {
        // The function returns as soon as the coroutine is launched, not when the data arrives;
        // results reach callers only through the LiveData fields.
        viewModelScope.launch {
            try {
                videoSectionRepo.getVideoSectionList(url, 1).run {
                    _videoSectionList.setValue(segments)
                    // For example, totalPage 3 gives true and totalPage 1 gives false, so a
                    // one-page section never offers more.
                    canLoadMoreVideo.value = totalPage > 1
                    currentUrl = url
                    wholeList.addAll(segments)
                }
            } catch (e: Exception) {
                Log.e(TAG, "error video section list:${e.message}")
            }
        }
    }

    suspend fun getVideoSectionListWithHotList(url: String, menuList: VideoMenu) {
        viewModelScope.launch {
            try {
                videoSectionRepo.getVideoSectionList(url, 1).run {
                    _videoSectionList.setValue(segments)
                    canLoadMoreVideo.value = totalPage > 1
                    currentUrl = url
                    wholeList.addAll(segments)
                }
                // The hot list is requested only if the section request above did not throw.
                val pageId = menuList.pageId
                // Skips both a null pageId and the literal text "null".
                if (pageId != null && !"null".equals(pageId)) {
                    getVideoHotList(pageId)
                }
            } catch (e: Exception) {
                Log.e(TAG, "error video section list with hot list:${e.message}")
            }
        }
    }

    /**
     * Maps each segment in order through VideoUtil, giving an output list of the same length.
     */
    private fun convertVideoSegmentToVideoAndArticleSegmentList(list: List<VideoSegments>): List<VideoAndArticleSegment> {
        val videoAndArticleSegmentList = mutableListOf<VideoAndArticleSegment>()
        list.forEach {
            videoAndArticleSegmentList.add(VideoUtil.convertToVideoAndArticleSegment(it))
        }
        return videoAndArticleSegmentList
    }

    suspend fun getMoreVideoSectionList(pageNo: Int) {
        viewModelScope.launch {
            try {
                videoSectionRepo.getVideoSectionList(currentUrl, pageNo).run {
                    // Both null and empty segment lists end paging; a non-empty page goes to
                    // loadMoreVideoSectionList and leaves videoSectionList unchanged.
                    if (!segments.isNullOrEmpty()) {
                        _loadMoreVideoSectionList.setValue(segments)
                    } else {
                        canLoadMoreVideo.value = false
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "error load more video section list:${e.message}")
            }
        }
    }

    /**
     * Pages the same way as getMoreVideoSectionList but takes the URL as an argument, leaving the
     * stored currentUrl untouched; failures are not logged.
     */
    suspend fun getMoreVideoSectionListInVideoDetail(currentUrl: String, pageNo: Int) {
        viewModelScope.launch {
            try {
                videoSectionRepo.getVideoSectionList(currentUrl, pageNo).run {
                    if (!segments.isNullOrEmpty()) {
                        _loadMoreVideoSectionList.setValue(segments)
                    } else {
                        canLoadMoreVideo.value = false
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun getVideoHotList(pageId: String) {
        viewModelScope.launch {
            try {
                videoSectionRepo.getVideoHotList(pageId).run {
                    // An empty hot list is not published, so observers keep any earlier value.
                    if (!this.segments.isEmpty()) {
                        _videoHotList.value = this
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getVideoMenuList(menuName: String): Flow<List<MenuNew>> =
        flow<List<MenuNew>> {
            try {
                // A missing menu for the prefix, or one without a subMenu, yields an empty list
                // instead of no emission.
                emit(menuRepo.getMenuMapBySignatureCodePrefix(menuName)?.subMenu ?: emptyList())
            } catch (e: Exception) {
                Log.e(TAG, "error video menu:${e.message}")
            }
        }.flowOn(Dispatchers.IO)
}
