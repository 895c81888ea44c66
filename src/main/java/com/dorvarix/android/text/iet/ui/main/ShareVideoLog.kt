/*
 * Builds a video's share message, opens the share dialog with a callback that requests a mission
 * ticket on success, and then sends two analytics events in order. Because collect suspends until
 * the message flow completes, both events are logged only after that.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log

import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

import java.util.Locale

suspend fun NewsMainContentFragment.shareVideoLog(
    videoId: String, headLine: String, channelId: String?, sectionId: String?,
    screenOrientation: String, channelImport: String?, columnName : String?
) {
    // build share message
    shareMessageViewModel.getVideoDetailShareMsg(
        videoId, headLine, channelId ?: "", sectionId ?: ""
    ).collect {
        // Each emitted message opens its own dialog, and both outcomes are written to the log
        // under the fragment's TAG.
        ShareUtil.openShareDialogWithCallback(mContext, it, object : ShareUtilCallback {
            override fun onShareSuccess() {
                Log.d(TAG, "onShareSuccess")
                loyaltyViewModel.getMissionTicket()
            }

            override fun onShareFailure() {
                Log.d(TAG, "onShareFailure")
            }
        })
    }

    // Orientation is lower-cased with Locale.ROOT so the value stays the same whatever the device
    // language. Null channel import, section and program values become empty strings.
    firebaseLogUtil
        .clear()
        .putString("screen_name", "video_listing")
        .putString("content_type", "video")
        .putString("main_tab", this@shareVideoLog.getCurrentTopTab())
        .putString("bot_tab", "TV")

        .putString("content_id", videoId)
        .putString("title", headLine)
        .putString("screen_orientation", screenOrientation.lowercase(Locale.ROOT))
        .putString("content_import", channelImport ?: "")
        .putString("source_sec", sectionId ?: "")
        .putString("program", columnName ?: "")
        .putString("event_id", "3006")
        .logEvent("share_tab_tap")

    // There is no clear() here, so whatever the builder still holds after the share_tab_tap event
    // is sent along with event 3007.
    firebaseLogUtil
        .putString("event_id", "3007")
        .logEvent("share_confirmed")
}
