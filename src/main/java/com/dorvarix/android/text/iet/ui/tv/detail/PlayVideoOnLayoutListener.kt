/*
 * Starts playback in the portrait video list on the next layout pass, passing false to playVideo.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import android.util.Log
import android.view.ViewTreeObserver
import com.dorvarix.news.databinding.FragmentPortraitListingBinding

class PlayVideoOnLayoutListener(
    private val fragment: VideoPortraitFragment,
    private val binding: FragmentPortraitListingBinding
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        Log.d(fragment.TAG, "onGlobalLayout")
        binding.rvPortraitVideoPlayer.playVideo(false)
        // Global layout fires on every layout pass, so the listener removes itself after its first
        // call and playback starts once per registration.
        binding.rvPortraitVideoPlayer.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
