/*
 * Drives the fragment's videoViewModel from the auto-playing list's player events. A live video
 * starts view-count fetching for its id, channel and URL, while a non-live video or a removed
 * player stops it.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.widget.recyclerView.AutoVideoPlayerRecyclerView

class VideoPlayerCallback(
    private val fragment: NewVideoSectionDetailFragment,
) : AutoVideoPlayerRecyclerView.VideoPlayerListener {
    override fun onVideoPlayed(videoId:String, channelId: String, isLive: Boolean, videoUrl: String) {
        if (isLive) {
            fragment.videoViewModel.startGetViewCount(videoId, channelId, videoUrl)
        } else {
            fragment.videoViewModel.stopGetViewCount()
        }
    }

    override fun onVideoRemoved() {
        fragment.videoViewModel.stopGetViewCount()
    }

    /**
     * Player status changes need no action here.
     */
    override fun onPlayerStatusChanged(playerStatus: PlayerManager.PlayerStatus) {
    }
}
