/*
 * Watches the video list's scrolling. The floating button is shown while the list scrolls down and
 * hidden while it scrolls up. When scrolling stops with the last item in view, the fragment is
 * asked to load more videos, but only if its view model's canLoadMoreVideo flag is true.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import android.util.Log
import android.view.View

import androidx.annotation.NonNull
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.news.databinding.FragmentNewVideoDetailSectionBinding

import kotlinx.coroutines.launch

class LoadMoreScrollListener(private val binding: FragmentNewVideoDetailSectionBinding, private val fragment: NewVideoSectionDetailFragment):  RecyclerView.OnScrollListener() {
    override fun onScrolled(@NonNull recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // A zero dy, such as a purely horizontal move, leaves the button as it is.
        if (dy > 0) {
            binding.fab.visibility = View.VISIBLE
        } else if (dy < 0) {
            binding.fab.visibility = View.GONE
        }
    }

    override fun onScrollStateChanged(
        @NonNull recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
        {
            val childCount = recyclerView.childCount
            val totalItemCount = recyclerView.layoutManager?.itemCount

            // The cast throws if the list uses a layout manager that is not a LinearLayoutManager.
            val firstVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
            // if the user scroll to the last video, enter this block
            if (totalItemCount != null) {
                // childCount counts only the child views attached to the list, so this sum equals
                // itemCount only once the last item is laid out; for example, 5 children from
                // position 15 of 20 items gives 15 + 5 = 20.
                if (childCount + firstVisiblePosition == totalItemCount) {
                    Log.d(fragment.TAG, "test canLoadMoreVideo:${fragment.videoSectionViewModel.canLoadMoreVideo.value}")
                    if (fragment.videoSectionViewModel.canLoadMoreVideo.value == true) {
                        // Loading runs in the fragment's lifecycle scope, so it is cancelled when
                        // that lifecycle is destroyed.
                        fragment.lifecycleScope.launch {
                            fragment.loadMoreVideoOnScrollStateChanged()
                        }
                    }
                }
            }
        }
    }
}
