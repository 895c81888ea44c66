/*
 * Applies loaded video content to the detail screen. It chooses the normal or the error layout,
 * derives the live and chatroom flags, builds the video and ad URLs, and logs a screen event. It
 * then starts the player and the mission lookup. A pending swipe refresh is finished here, and
 * that refresh state also decides whether related videos are rebuilt.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.widget.Toast

import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.news.R

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
fun VideoDetailFragment.onVideoContentLoaded(it: VideoContentModel) {
    videoContentModel = it
    // A missing model or a video id of 0 is treated as an error.
    if (videoContentModel != null && (videoContentModel?.videoInformation?.id ?: 0) != 0) {
        initNormalView()
        initRecommender()
    } else {
        initErrorView()
    }
    isLive = videoContentModel?.videoInformation?.isLive == true
    hasChatroom = videoContentModel?.videoInformation?.hasChatroom == true
    initVideoDesc()
    setHeader(videoContentModel)
    initCtaButton()
    videoUrl = getVideoUrl()
    val vastUrl = videoContentModel?.ad?.dfp?.url ?: ""
    adUrl = genVSATUrl(vastUrl)
    fetchLiveChatInfo("initCallback")

    // swipe refresh
    val wasRefresh = refresh
    // The refresh state is captured before refresh is cleared, so the related-video check below
    // still sees it.
    if (refresh) {
        Toast.makeText(mContext, R.string.updateSucess, Toast.LENGTH_SHORT).show()
        refresh = false
        binding.relatedVideosLaySwipe.isRefreshing = false
    }

    // firebase
    firebaseLogUtil.clear()
    firebaseLogUtil.putString("screen_name", "video_detail")
    if (isLive) {
        firebaseLogUtil.putString("content_type", "live")
    } else {
        firebaseLogUtil.putString("content_type", "video")
    }
    firebaseLogUtil.putString("content_id", videoId)
    firebaseLogUtil.putString("title", headline)
    firebaseLogUtil.putString("content_import", contentImport)
    firebaseLogUtil.putString("source_sec", sectionName)
    firebaseLogUtil.putString("program", columnName)
    firebaseLogUtil.logEvent()

    var listing = VideoUtil.convertToVideoListing(it)
    currentVideoSegments = listing
    initEXOPlayer(adUrl, videoUrl)
    videoDetailViewModel.getMissionListById(channelId, sectionId, videoId)

    // initialize related videos
    if (!isAutoPlayNextVideo || wasRefresh) {
        initRelatedVideoLayout()
    }

    // disable auto open fullscreen video
    if (isFullScreenOpen) {
        playerManager?.isOpenFullScreenVideo(false)
    }
}
