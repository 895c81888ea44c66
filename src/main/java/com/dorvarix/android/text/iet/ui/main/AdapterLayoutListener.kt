/*
 * Waits for the recycler view's first layout pass, then copies the fragment's logging source onto
 * it and starts video playback.
 */
package com.dorvarix.android.text.iet.ui.main

import android.view.ViewTreeObserver

import com.dorvarix.news.databinding.NewsMainContentFragmentBinding

class AdapterLayoutListener(
    private val binding : NewsMainContentFragmentBinding,
    private val fragment : NewsMainContentFragment
)  : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {

        //start video after recycler view is initiated

        val videoSensorType = fragment.isFromWhereForLogging


        binding.recyclerView.isFromWhereForLogging = videoSensorType
            binding.recyclerView.playVideo(false)
            // Removing the listener here makes playback start only once, not on every later layout
            // pass.
            binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
