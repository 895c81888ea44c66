/*
 * Plays and logs videos as rows become the target in a scrolling list whose rows are either single
 * video sections or carousels holding their own auto-play list. onTargetHolder receives the chosen
 * row view. For a carousel row, it turns on the inner list's scroll-to-play and starts that list.
 * For a video section row, it plays the holder and logs Firebase events. When that row stops being
 * most on screen, onCurrentHolderNotMostOnScreen turns the inner list's auto play back off and
 * resets the carousel's video, while isTargetVideoHolder decides which rows count at all.
 */
package com.dorvarix.android.text.iet.widget.recyclerView

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.adapter.article.viewHolder.AutoPlayVideoViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseCarouselWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.viewHolder.VideoSectionViewHolder
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil

import java.util.Locale

class VideoListingRecycler : AutoVideoPlayerRecyclerView {
    /**
     * Last carousel row made the target, kept so its inner list can be stopped when the row is no
     * longer most on screen.
     */
    var carouselHolder: BaseCarouselWidgetViewHolder? = null
    private var carouselHolderParent: View? = null


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        TAG = "VideoListingRecycler"
    }

    override fun onTargetHolder(child: View, position: Int) {
        // For a carousel row, the inner list is started only when it is itself an auto-play
        // recycler; the holder is remembered either way.
        if (child.tag is BaseCarouselWidgetViewHolder) {
            val carouselHolder: BaseCarouselWidgetViewHolder = child.tag as BaseCarouselWidgetViewHolder
            if (carouselHolder.recyclerView is AutoVideoPlayerRecyclerView) {
                val viewHolderView = carouselHolder.recyclerView
                viewHolderView.canScrollToPlay = true
                viewHolderView.playVideo(isEndOfList = false)

            }

            this.carouselHolder = carouselHolder
            carouselHolderParent = carouselHolder.itemView
        }
        // Only video section rows are played and logged; a carousel row that is not also one stops
        // here.
        if (child.tag !is VideoSectionViewHolder) return
        // A VideoSectionViewHolder is an AutoPlayVideoViewHolder (through BaseArticleWidgetViewHolder).
        val holder: AutoPlayVideoViewHolder = child.tag as VideoSectionViewHolder
        this.setVideoPlay(holder)
        firebaseLog(holder)
    }

    /**
     * Any exception from the base call or the carousel reset is printed and dropped, so scrolling
     * carries on.
     */
    override fun onCurrentHolderNotMostOnScreen() {
        try {
            super.onCurrentHolderNotMostOnScreen()
            carouselHolder?.let {
                val viewHolderView = it.recyclerView as? AutoVideoPlayerRecyclerView
                // A carousel whose inner list is not an auto-play recycler is left untouched,
                // including its video view.
                viewHolderView?.let {
                    it.canScrollToPlay = false
                    carouselHolder?.resetVideoView()
                }
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    private fun firebaseLog(holder: AutoPlayVideoViewHolder) {
        val firebaseLogUtil = FirebaseLogUtil(context, FirebaseAnalytics.getInstance(context))

        // isProgramListing wins over the inline flag: program listing gives video_program_list and
        // 3002, article-detail inline gives video_program_list and 9096, and anything else gives
        // video_listing and 3001.
        val screenName: String = if (holder.videoDetailsForFirebaseLog.isProgramListing) {
            "video_program_list"
        } else {
            if (holder.videoDetailsForFirebaseLog.isArticleDetailInlineVideoEnter) {
                "video_program_list"
            } else {
                "video_listing"
            }
        }
        val eventNo: String = if (holder.videoDetailsForFirebaseLog.isProgramListing) {
            "3002"
        } else {
            if (holder.videoDetailsForFirebaseLog.isArticleDetailInlineVideoEnter) {
                "9096"
            } else {
                "3001"
            }
        }
        try {
            // Inline videos in article details only log the auto play event
            if (eventNo != "9096") {
                // Missing segment data is logged as empty strings, and orientation is lowercased
                // with Locale.ROOT so it does not vary with device language.
                firebaseLogUtil.clear()
                    .putString("screen_name", screenName)
                    .putString("main_tab", holder.videoDetailsForFirebaseLog.currentTabName)
                    .putString("content_type", "video")
                    .putString("content_id", holder.videoSegmentsForAutoPlay?.videoId ?: "")
                    .putString("program", holder.videoSegmentsForAutoPlay?.columnName ?: "")
                    .putString("title", holder.videoSegmentsForAutoPlay?.headline ?: "")
                    .putString("content_import", holder.videoSegmentsForAutoPlay?.sectionName ?: "")
                    .putString("source_sec", holder.videoSegmentsForAutoPlay?.sectionName ?: "")
                    .putString(
                        "screen_orientation",
                        holder.videoSegmentsForAutoPlay?.orientation?.toLowerCase(Locale.ROOT) ?: ""
                    )
                    .putString("bot_tab", "TV")
                    .putString("event_id", eventNo).logEvent("video_view")

            }
            // Cleared again so video_view keys such as the tab name do not carry into auto_play.
            // That event is always logged, with a 1-based position (currentPosition 0 logs "1")
            // and an orientation taken from isListPortraitVideo rather than from the segment's
            // field.
            firebaseLogUtil.clear()
                .putString("screen_name", screenName)
                .putString("position", (holder.currentPosition + 1).toString())
                .putString("content_type", "video")
                .putString("content_id", holder.videoSegmentsForAutoPlay?.videoId ?: "")
                .putString("program", holder.videoSegmentsForAutoPlay?.columnName ?: "")
                .putString("title", holder.videoSegmentsForAutoPlay?.headline ?: "")
                .putString("content_import", holder.videoSegmentsForAutoPlay?.sectionName ?: "")
                .putString("source_sec", holder.videoSegmentsForAutoPlay?.sectionName ?: "")
                .putString(
                    "screen_orientation",
                    if (holder.isListPortraitVideo) "portrait" else "landscape"
                )
                .putString("main_tab", "最新影片")
                .putString("bot_tab", "TV")
                .putString("event_id", eventNo).logEvent("auto_play")
        } catch (e: Exception) {
            // Logging failures are ignored
        }
    }

    /**
     * Rows whose view tag is either holder type are candidates; any other row is skipped.
     */
    override fun isTargetVideoHolder(child: View): Boolean {
        return (child.tag is VideoSectionViewHolder
                || child.tag is BaseCarouselWidgetViewHolder)
    }
    /**
     * Only this list's playPosition is cleared; the carousel's inner list and carouselHolder keep
     * their state.
     */
    fun resetCarouselVideoCanAutoPlay() {
        this.playPosition = -1
    }
}
