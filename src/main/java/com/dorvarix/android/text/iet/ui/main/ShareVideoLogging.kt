/*
 * Extension on BaseListingFragment that shares a video, opening a share dialog per emitted share
 * message with a mission-ticket callback on success. After that flow completes it logs
 * share_tab_tap, then share_confirmed.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log

import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

import java.util.Locale

import kotlinx.coroutines.flow.collectLatest

suspend fun BaseListingFragment.shareVideo(
    videoId: String,
    headLine: String,
    channelId: String,
    sectionId: String,
    contentImport: String,
    columnName: String?,
    videoAndArticleSegment: VideoAndArticleSegment
) {
    // collectLatest suspends until the flow completes; neither event is logged if the flow throws.
    videoDetailViewModel.getVideoDetailShareMsg(videoId, headLine, channelId, sectionId)
        .collectLatest {
            ShareUtil.openShareDialogWithCallback(mContext, it, object : ShareUtilCallback {
                override fun onShareSuccess() {
                    Log.d("BaseListingFragment", "onShareSuccess")
                    // a mission ticket only after a successful share
                    loyaltyViewModel.getMissionTicket()
                }

                override fun onShareFailure() {
                    Log.d("BaseListingFragment", "onShareFailure")
                }
            })
        }

    // Orientation is lowercased with Locale.ROOT so the value does not vary with device locale; a
    // null menu or columnName gives an empty string.
    firebaseLogUtil.clear()
        .putString("screen_name", "video_program_list")
        .putString("content_type", "video")
        .putString("top_tab", menu?.chiName.orEmpty())
        .putString("bot_tab", "TV")
        .putString("content_id", videoId)
        .putString("title", headLine)
        .putString("content_import", contentImport)
        .putString("source_sec", sectionId)
        .putString("program", columnName.orEmpty())
        .putString("event_id", "3304")
        .putString(
            "screen_orientation",
            videoAndArticleSegment.orientation.lowercase(Locale.ROOT)
        )
        .logEvent("share_tab_tap")

    // No clear() here, so whatever the logger still holds from share_tab_tap goes out with this
    // event, with event_id replaced by 3305.
    firebaseLogUtil.putString("event_id", "3305")
        .logEvent("share_confirmed")
}
