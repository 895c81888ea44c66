/*
 * Fetches the share message for the current video and passes each emission to the description
 * share action, or shows a check-connection toast when offline.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.widget.Toast

import com.dorvarix.android.text.iet.util.general.ConnectivityUtil

import kotlinx.coroutines.flow.collectLatest

suspend fun VideoDetailFragment.collectShareMessage() {
    try {
        if (ConnectivityUtil.isConnected(context)) {
            val sId = sectionId
            // The fourth argument falls back to channelId when sectionId is empty.
            val flow = videoDetailViewModel.getVideoDetailShareMsg(
                videoId, headline, channelId,
                if (sId.isEmpty()) channelId else sId.toString()
            )
            flow.collectLatest(initVideoDescShareAction())
        } else {
            Toast.makeText(context, "請檢查網絡連線", Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        // Failures from the request or the collection are only logged.
        e.printStackTrace()
    }
}
