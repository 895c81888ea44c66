/*
 * Runs once after the recycler view's first layout. It copies the logging flag to the recycler
 * view, triggers the autoplay check, then unregisters itself so later layouts don't repeat this.
 */
package com.dorvarix.android.text.iet.ui.main

import android.view.ViewTreeObserver
import com.dorvarix.news.databinding.NewsMainContentFragmentBinding

class RecyclerLayoutListener(
    private val binding: NewsMainContentFragmentBinding,
    private val fragment: NewsMainContentFragment
): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        binding.recyclerView.isFromWhereForLogging = fragment.isFromWhereForLogging
        fragment.checkListingAutoPlay()

        binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
