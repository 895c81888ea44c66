/*
 * Supports the inline-video part of an article. toVideoDetailPage turns the article's inline
 * videos into a VideoListing playlist and posts it, together with the chosen video, through
 * LiveData for observers to act on. getSingleVideoAdUrl builds a request URL from the device and
 * login state, fetches one Video through mainContentRepo, and fills the shared adUrl LiveData
 * while it is still null or empty. getPaidZoneFirstTabName reads a menu name on the IO dispatcher.
 */
package com.dorvarix.android.text.iet.model.article

import android.util.DisplayMetrics
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.VideoInformation
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.MainContentViewModel
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.PageIdType

import java.net.URLEncoder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Passes the repositories on to MainContentViewModel; loginUtil is used here only to build the
 * video request URL.
 */
class InlineVideoViewModel @Inject constructor(
    val mainContentRepo: MainContentRepo, communityGraphqlRepo: CommunityGraphqlRepository,
    private val loyaltyRepo: LoyaltyRepo, private val jwtUtil: JWTUtil,
    private val menuRepo: MenuRepo, private val loginUtil: LoginUtil
) : MainContentViewModel(mainContentRepo, communityGraphqlRepo, loyaltyRepo, jwtUtil, menuRepo) {

    var job: Job? = null
    /**
     * Receives the video passed to toVideoDetailPage, which may be null.
     */
    var toPageVideo = MutableLiveData<VideoInformation>()
    /**
     * Receives the playlist built from all of the article's inline videos.
     */
    var toPageVideoList = MutableLiveData<VideoListing>()
    /**
     * Shared by every getSingleVideoAdUrl call, so a later fetch writes here only while the value
     * is still null or empty.
     */
    var adUrl = MutableLiveData<String>()

    /**
     * To video detail page, need to construct to video playList.
     */
    fun toVideoDetailPage(
        video: VideoInformation?,
        articleContentModel: ArticleContentModel,
        videoOrderId: List<String>
    ) {
        val videoListing = VideoListing().apply {
            val segments = arrayListOf<VideoSegments>()
            var videoList = articleContentModel.articleInformation.inlineVideos

            // Reorders only when the id list matches the video count. For example, order ["7","3"]
            // with videos 3 and 7 gives 7 then 3; an id not found gets index -1 and sorts first.
            if (videoOrderId.size == videoList.size) {
                videoList = videoList.sortedBy { videoOrderId.indexOf(it.id.toString()) }
            }

            // Each video is copied inside its own try, so an exception on one video drops only
            // that entry and the rest of the playlist is still built.
            videoList.toMutableList().forEach {
                try {
                    val videoSegments = VideoSegments()
                    videoSegments.id = 0
                    videoSegments.publishDate = it.publishInformation.timestamp
                    videoSegments.publishDateStr = it.publishInformation.dateStr
                    videoSegments.publishTimeStr = it.publishInformation.timeStr
                    videoSegments.headline = it.headline.main
                    videoSegments.videoId = it.id.toString()
                    videoSegments.channelName = it.source.channelName
                    videoSegments.channelChiName = it.source.channelNameChi
                    videoSegments.channelCode = it.source.channelId
                    videoSegments.columnName = it.source.column
                    videoSegments.sectionId = it.source.sectionId
                    videoSegments.sectionName = it.source.sectionName
                    videoSegments.sectionDFPName = articleContentModel.ad.dfp.sectionName
                    videoSegments.shareDesktopUrl = it.url.play
                    videoSegments.tvIconImageUrl = it.url.preview
                    // The image name is the prefix and cover joined directly, with no separator
                    // added.
                    videoSegments.imageName = it.image.prefix + it.image.cover
                    segments.add(videoSegments)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            this.segments = segments
        }
        // Both values use postValue, so this can run off the main thread; the list is posted
        // before the video.
        toPageVideoList.postValue(videoListing)
        toPageVideo.postValue(video)
    }

    suspend fun getSingleVideoAdUrl(uuid: String, videoId: String,displayMetrics: DisplayMetrics): Video {
        // Built outside the try, so a failure here reaches the caller instead of becoming an empty
        // Video.
        val url = genVideoApiUrl(uuid ,videoId,displayMetrics)
        return try {

            var video: Video
            // Runs the fetch in viewModelScope while the caller suspends on await; a fetch
            // exception is rethrown by await and handled by the catch below.
            val job = viewModelScope.async {

                video = mainContentRepo.getSingleVideo(url)

                // Only the first fetched ad URL is kept
                if (adUrl.value.isNullOrEmpty()) {
                    adUrl.postValue(video.adURL ?: "")
                }
                video
            }

            job.await()
        }
        catch (e:Exception){
            Log.d("inlineVideoViewModel", e.message.toString())
            // Returns a default Video on any failure, so callers always get an object.
            Video()
        }
    }

    private fun genVideoApiUrl(uuid :String ,videoId: String, displayMetrics: DisplayMetrics): String {
        // Pixel size feeds mobileScreen as width x height, e.g. 1080x2340.
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        val appVersion = "6.4.1"
        // URLEncoder turns the space into "+", giving "Native+App".
        val source = URLEncoder.encode("Native App", "utf-8")

        // Logged-in requests send userId, screen size and token. Guest requests leave those three
        // empty but keep deviceId and the other fixed fields. Both end with
        // Constant.getEncryptContent() appended as raw query text.
        val url = StringBuilder()
            .append("https://textapp.example/app/text-api-v5/online-video/")
            .append(videoId)
            .append(if (loginUtil.isLogin()) {
                "?userId=${LoginUtils.getUserId()}" +
                        "&deviceId=${uuid}" +
                        "&mobileScreen=${width}x${height}" +
                        "&token=${loginUtil.token()}" +
                        "&appVersion=${appVersion}" +
                        "&source=${source}" +
                        "&pushId=" +
                        "&isLogData=false" +
                        "&os=android" +
                        "&includeLiveSegment=true" +
                        "&${Constant.getEncryptContent()}"
            } else {
                "?userId=" +
                        "&deviceId=${uuid}" +
                        "&mobileScreen=" +
                        "&token=" +
                        "&appVersion=${appVersion}" +
                        "&source=${source}" +
                        "&pushId=" +
                        "&isLogData=false" +
                        "&os=android" +
                        "&includeLiveSegment=true" +
                        "&${Constant.getEncryptContent()}"
            })
        return url.toString()
    }

    /**
     * Looks up the menu on the IO dispatcher; a null menu or a null chiName yields an empty
     * string.
     */
    suspend fun getPaidZoneFirstTabName(): String = withContext(Dispatchers.IO) {
        menuRepo.getMenuByPageId(PageIdType.PAID_ZONE_NEWS.pageId)
    }?.chiName ?: ""

}
