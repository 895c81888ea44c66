/*
 * Treats only VideoPortraitAdapter.VideoPortraitDetailViewHolder rows as targets, and starts
 * playback through setVideoPlay when the target's tag is an AutoPlayVideoViewHolder.
 */
package com.dorvarix.android.text.iet.widget.recyclerView

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View

import com.dorvarix.android.text.iet.adapter.article.viewHolder.AutoPlayVideoViewHolder

class PortraitVideoPlayerRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : AutoVideoPlayerRecyclerView(context, attrs) {

    override fun onTargetHolder(child: View, position: Int) {
        Log.d(TAG, "onTargetHolder:${child}")
        val holder: AutoPlayVideoViewHolder? = if (child.tag is AutoPlayVideoViewHolder) {
            (child.tag as AutoPlayVideoViewHolder)
        } else {
            null
        }
        // Without an AutoPlayVideoViewHolder tag, playPosition becomes -1 and nothing plays.
        holder ?: run {
            playPosition = -1
            return
        }
        setVideoPlay(holder)

    }

    override fun isTargetVideoHolder(child: View): Boolean {
        return child.tag is VideoPortraitAdapter.VideoPortraitDetailViewHolder
    }
}
