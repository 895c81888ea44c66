/*
 * Inflates the hot-topic bar once and lets a screen put it into a container and fill its
 * horizontal list of theme tags. The optional callback is handed to the tag adapter and hears
 * more-button taps and drags of the bar; when it is null, these events are dropped. setView and
 * setHeadings use the same binding, so they can be called in either order, and setHeadings can be
 * called again to swap the tags.
 */
package com.dorvarix.android.text.iet.util.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.community.FamilyGroupBarAdapter
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.news.databinding.LayoutFamilygroupHottopicbarBinding

/**
 * The row of hot theme tags with its more button.
 */
class FamilygroupTopicbarCreator(
    val mContext: Context,
    private val callBack: FamilygroupTopicbarCallback?
) {

    /**
     * Inflated with no parent so that setView can attach the root to whichever container it is
     * given.
     */
    private val binding = LayoutFamilygroupHottopicbarBinding.inflate(LayoutInflater.from(mContext), null, false)

    fun setView(view: LinearLayout) {
        // Clearing the container first leaves the bar as its only child.
        view.removeAllViews()
        view.addView(getView())
    }

    fun setHeadings(list: List<ThemeTagDisplayModel>) {
        // Each call sets a fresh layout manager and adapter, so a new list fully replaces the old
        // tags.
        binding.rvFamilygroupHottopicbar.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFamilygroupHottopicbar.adapter = FamilyGroupBarAdapter(list, callBack)
        // The callback hears once per drag of the bar, when the user starts swiping it.
        binding.rvFamilygroupHottopicbar.clearOnScrollListeners()
        binding.rvFamilygroupHottopicbar.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    callBack?.onScroll()
                }
            }
        })
    }

    private fun getView(): View {
        // The click listener is set when the view is handed out, so the more button only responds
        // once setView has run.
        binding.llMoreButton.setOnClickListener {
            callBack?.onMoreClick()
        }
        return binding.root
    }

    /**
     * All three methods go to the same callback, which the tag adapter also receives.
     */
    interface FamilygroupTopicbarCallback {
        fun onMoreClick()
        fun onTagClick(displayModel: ThemeTagDisplayModel, position: Int)
        fun onScroll()
    }
}
