/*
 * Calls the list's playVideo(false) on the first global layout, then removes itself so later
 * layout passes do not call it again.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import android.view.ViewTreeObserver

import com.dorvarix.news.databinding.FragmentNewVideoDetailSectionBinding

class PlayOnFirstLayout(private val binding: FragmentNewVideoDetailSectionBinding) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        binding.recyclerView.playVideo(false)
        binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
