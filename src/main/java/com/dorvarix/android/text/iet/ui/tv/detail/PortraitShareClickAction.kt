/*
 * Shares a portrait video when the device is online; offline it only shows a toast. Otherwise it
 * asks the share-message ViewModel for share text. For each emitted message it opens the share
 * dialog and logs two analytics events in order. A share reported as successful then requests a
 * loyalty mission ticket.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import android.util.Log
import android.widget.Toast
import kotlin.coroutines.cancellation.CancellationException
import com.dorvarix.android.text.iet.model.video.VideoPortraitDetailDisplayModel
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

class PortraitShareClickAction(
    private val fragment: VideoPortraitFragment,
    private val videoItem: VideoPortraitDetailDisplayModel
) {
    /**
     * Every exception below except cancellation is caught and printed, so a failed share never
     * reaches the caller.
     */
    suspend operator fun invoke() {
        try {
            if (!ConnectivityUtil.isConnected(fragment.context)) {
                Toast.makeText(fragment.context, "請檢查網絡連線", Toast.LENGTH_LONG).show()
            } else {
                // Null fields are sent as empty strings, so the request always gets four non-null
                // arguments.
                fragment.shareMessageViewModel.getVideoDetailShareMsg(
                    videoItem.videoId ?: "",
                    videoItem.headline ?: "",
                    videoItem.channelId ?: "",
                    videoItem.sectionId ?: ""
                ).collect {
                    // The dialog opens once per emission, so a flow emitting twice would open it
                    // twice and log both events twice.
                    ShareUtil.openShareDialogWithCallback(fragment.mContext, it, object : ShareUtilCallback {
                        override fun onShareSuccess() {
                            Log.d(fragment.TAG, "onShareSuccess")
                            // Only a reported successful share asks for a mission ticket; a
                            // failure is just logged.
                            fragment.loyaltyViewModel.getMissionTicket()
                        }
                        override fun onShareFailure() {
                            Log.d(fragment.TAG, "onShareFailure")
                        }
                    })
                    // clear() drops parameters left from any earlier event before this event's set
                    // is built.
                    fragment.firebaseLogUtil
                        .clear()
                        .putString("screen_name", "video_detail")
                        .putString("content_type", "video")
                        .putString("bot_tab", "TV")
                        .putString("content_id", fragment.videoId)
                        .putString("title", videoItem.headline ?: "")
                        .putString("content_import", videoItem.channelNameChi ?: "")
                        .putString("source_sec", videoItem.sectionName ?: "")
                        .putString("screen_orientation", "portrait")
                        .putString("program", videoItem.columnName ?: "")
                        .putString("event_id", "3010")
                        .logEvent("share_tab_tap")
                    // No clear() precedes this call, so the builder is reused and only event_id is
                    // set again before logging.
                    fragment.firebaseLogUtil
                        .putString("event_id", "3011")
                        .logEvent("share_tab_confirmed")
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops when its scope is cancelled
            // instead of being swallowed with the other errors.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }
}
