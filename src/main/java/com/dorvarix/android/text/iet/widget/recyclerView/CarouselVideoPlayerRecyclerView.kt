/*
 * Adapts the auto-play list for a carousel: children tagged with a VideoViewHolder or
 * CarouseBannerItemViewHolder count as video targets, and onTargetHolder plays the child's tag
 * only when it is an AutoPlayVideoViewHolder.
 */
package com.dorvarix.android.text.iet.widget.recyclerView

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.dorvarix.android.text.iet.adapter.article.viewHolder.AutoPlayVideoViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.CarouseBannerItemViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.VideoViewHolder

class CarouselVideoPlayerRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AutoVideoPlayerRecyclerView(context, attrs) {

    /**
     * Replaces the inherited TAG and sets canScrollToPlay to false for every instance.
     */
    init {
        TAG = "CarouselVideoRecyclerView"
        canScrollToPlay = false
    }

    override fun onTargetHolder(child: View, position: Int) {
        Log.d(TAG, "child tag:$child")
        val holder = if (child.tag is AutoPlayVideoViewHolder) {
            child.tag as AutoPlayVideoViewHolder
        } else {
            null
        }

        // A child whose tag isn't an AutoPlayVideoViewHolder sets playPosition to -1 instead of
        // playing anything.
        if (holder == null) {
            playPosition = -1
            return
        }

        holder.let {
            setVideoPlay(it)
        }
    }

    override fun isTargetVideoHolder(child: View): Boolean {
        return (child.tag is VideoViewHolder || child.tag is CarouseBannerItemViewHolder)
    }
}
