/*
 * When online, fetches the current video's share message and passes each emitted value to
 * shareMsgAction; offline, shows a connection toast instead; any exception is printed and
 * swallowed.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.widget.Toast

import com.dorvarix.android.text.iet.util.general.ConnectivityUtil

import kotlinx.coroutines.flow.collectLatest

suspend fun VideoDetailFragment.collectVideoDetailShareMsg() {
    try {
        if (ConnectivityUtil.isConnected(context)) {
            // An empty sectionId falls back to channelId for the last argument.
            videoDetailViewModel.getVideoDetailShareMsg(
                videoId,
                headline,
                channelId,
                if (sectionId.isEmpty()) channelId else sectionId
            ).collectLatest(shareMsgAction)
        } else {
            Toast.makeText(context, "請檢查網絡連線", Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
