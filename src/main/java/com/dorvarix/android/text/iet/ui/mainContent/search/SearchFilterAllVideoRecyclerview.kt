/*
 * Auto-playing video list for search results that starts playback only for rows whose view tag is
 * a SearchFilterVideoViewHolder. When onTargetHolder gets a child, it reads the holder from the
 * child's tag and hands it to setVideoPlay. Any other tag sets playPosition to -1.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.dorvarix.android.text.iet.adapter.article.viewHolder.AutoPlayVideoViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.VideoViewHolder
import com.dorvarix.android.text.iet.adapter.viewHolder.SearchFilterVideoViewHolder
import com.dorvarix.android.text.iet.widget.recyclerView.AutoVideoPlayerRecyclerView

class SearchFilterAllVideoRecyclerview(context: Context, attrs: AttributeSet?): AutoVideoPlayerRecyclerView(context, attrs) {
    init {
        TAG = "SearchFilterAllVideo"
    }

    override fun onTargetHolder(child: View, position: Int) {
        Log.d(TAG, "onTargetHolder child tag:${child.tag}")
        val holder = if (child.tag is SearchFilterVideoViewHolder)
            child.tag as SearchFilterVideoViewHolder
        else null

        if (holder == null) {
            // A VideoViewHolder row still counts as a target below, but it ends up here and clears
            // the play position.
            playPosition = -1
            return
        }
        setVideoPlay(holder as AutoPlayVideoViewHolder)
    }

    override fun isTargetVideoHolder(child: View): Boolean = child.tag is SearchFilterVideoViewHolder || child.tag is VideoViewHolder

}
