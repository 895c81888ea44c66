/*
 * Fetches share text for a video, opens the share dialog for each emitted message, and requests a
 * loyalty mission ticket on success. After the flow completes, it logs share_tab_tap and then
 * share_confirmed whatever the share outcome.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log

import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

suspend fun NewsMainContentFragment.shareVideo(
    videoId: String?,
    headLine: String?,
    channelId: String?,
    sectionId: String?,
    orientation: String,
    contentImport: String?,
    columnName: String?
) {
    // Null ids and headline become empty strings, and the ids are passed in this fixed order.
    shareMessageViewModel.getVideoDetailShareMsg(videoId ?: "", headLine ?: "", channelId ?: "", sectionId ?: "").collect {
        ShareUtil.openShareDialogWithCallback(mContext, it, object : ShareUtilCallback{
            override fun onShareSuccess() {
                Log.d(TAG, "onShareSuccess")
                loyaltyViewModel.getMissionTicket()
            }

            override fun onShareFailure() {
                Log.d(TAG, "onShareFailure")
            }
        })
    }

    val chiName = menu?.chiName ?: ""
    // The orientation is lowercased before logging, and the source_sec parameter takes sectionId.
    firebaseLogUtil.clear()
        .putString("screen_name", "video_listing")
        .putString("content_type", "video")
        .putString("main_tab", chiName)
        .putString("bot_tab", "TV")
        .putString("content_id", videoId ?: "")
        .putString("title", headLine ?: "")
        .putString("screen_orientation", orientation.lowercase())
        .putString("content_import", contentImport ?:"")
        .putString("source_sec", sectionId ?:"")
        .putString("program", columnName ?:"")
        .putString("event_id", "3006")
        .logEvent("share_tab_tap")
    // No clear() comes first, so only event_id changes, and whatever firebaseLogUtil still holds
    // from the first event is sent again.
    firebaseLogUtil.putString("event_id", "3007")
        .logEvent("share_confirmed")

}
