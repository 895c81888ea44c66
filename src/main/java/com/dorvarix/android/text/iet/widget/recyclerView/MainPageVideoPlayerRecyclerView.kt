/*
 * Decides which rows of a list count as video targets and, when one becomes the target, starts its
 * playback and logs analytics events. isTargetVideoHolder accepts carousel rows only when their
 * isVideoInFirstList flag is set, plus three video and article holder types. onTargetHolder then
 * resets the last carousel, hands playback to a carousel's inner AutoVideoPlayerRecyclerView, or
 * calls setVideoPlay for an AutoPlayVideoViewHolder. The page flags choose which events are
 * logged, tested in the order TV page, sub-section TV, article detail, so only the first true one
 * applies.
 */
package com.dorvarix.android.text.iet.widget.recyclerView

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.dorvarix.android.text.iet.adapter.article.viewHolder.AutoPlayVideoViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseCarouselWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.CarouselArticleViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.VideoPortraitViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.VideoViewHolder
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment

import java.util.Locale

class MainPageVideoPlayerRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : AutoVideoPlayerRecyclerView(context, attrs) {

    private var carouselHolderParent: View? = null
    /**
     * Last carousel that took playback, kept so its video view can be reset when the next target
     * arrives.
     */
    var carouselHolder : BaseCarouselWidgetViewHolder? = null
    var isFromArticleDetailPage = false
    var isFromTVPage = false
    var isFromSubSectionTV = false
    var subSectionData : VideoAndArticleSegment? = null
    /**
     * Stays true until the first sub-section auto_play event is logged, and nothing in this class
     * sets it back to true.
     */
    var subSectionTVFirstAutoPlay = true

    init {
        TAG = "MainPlayerRecyclerView"
    }

    override fun onTargetHolder(child: View, position: Int) {
        // The previous carousel is reset on every target change, even when the new target is that
        // same carousel, which is then started again below.
        if (carouselHolder != null) {
            carouselHolder?.resetVideoView()
        }

        // A carousel row plays through its own inner list, and only when that list is an
        // AutoVideoPlayerRecyclerView.
        if (child.tag is BaseCarouselWidgetViewHolder) {
            val carouselHolder = (child.tag as BaseCarouselWidgetViewHolder)
            val recyclerView = carouselHolder.recyclerView
            if (recyclerView is AutoVideoPlayerRecyclerView) {
                recyclerView.canScrollToPlay = true
                recyclerView.playVideo(false)
            }
            this.carouselHolder = carouselHolder
            carouselHolderParent = carouselHolder.getItemView()
        }

        if (child.tag is AutoPlayVideoViewHolder) {
            val holder = (child.tag as AutoPlayVideoViewHolder).apply {
                setVideoPlay(this)
            }

            // Only the first true flag is used, so a list marked both TV page and article detail
            // logs only the TV events.
            if(isFromTVPage) {
                // Any exception while building or logging these events is swallowed, after
                // setVideoPlay has already run.
                try{
                    firebaseLogUtil.clear()
                        .putString("screen_name", "listing")
                        .putString("main_tab",holder.videoDetailsForFirebaseLog.currentTabName)
                        .putString("content_type", "video")
                        .putString("content_id", holder?.videoSegmentsForAutoPlay?.videoId ?: "")
                        .putString("program", holder?.videoSegmentsForAutoPlay?.columnName ?: "")
                        .putString("title", holder?.videoSegmentsForAutoPlay?.headline ?: "")
                        .putString("content_import", holder?.videoSegmentsForAutoPlay?.sectionName ?: "")
                        .putString("source_sec", holder?.videoSegmentsForAutoPlay?.sectionName ?: "")
                        .putString("screen_orientation", holder?.videoSegmentsForAutoPlay?.orientation?.toLowerCase(
                            Locale.ROOT) ?: "")
                        .putString("bot_tab", "TV")
                        .putString("event_id", "3001")
                        .logEvent("video_view")

                    // The position is logged 1-based here: a holder with currentPosition 0 logs
                    // "1", while the branches below log the raw position argument.
                    firebaseLogUtil.clear()
                        .putString("screen_name", "listing")
                        .putString("position", (holder.currentPosition + 1).toString())
                        .putString("content_type", "video")
                        .putString("content_id", holder?.videoSegmentsForAutoPlay?.videoId ?: "")
                        .putString("program", holder?.videoSegmentsForAutoPlay?.columnName ?: "")
                        .putString("title", holder?.videoSegmentsForAutoPlay?.headline ?: "")
                        .putString("content_import", holder?.videoSegmentsForAutoPlay?.sectionName ?: "")
                        .putString("source_sec", holder?.videoSegmentsForAutoPlay?.sectionName ?: "")
                        .putString("screen_orientation", holder?.videoSegmentsForAutoPlay?.orientation?.toLowerCase(
                            Locale.ROOT) ?: "")
                        .putString("main_tab", "最新影片")
                        .putString("bot_tab", "TV")
                        .putString("event_id", "3001")
                        .logEvent("auto_play")

                }catch (e:Exception) {

                }
            }
            else if(isFromSubSectionTV && subSectionData != null && subSectionTVFirstAutoPlay) {

                // Every field comes from subSectionData, not from the target holder, so each
                // target in this list logs the same segment.
                firebaseLogUtil.clear()
                    .putString("screen_name", "video_program_list")
                    .putString("position", position.toString())
                    .putString("content_type", "video")
                    .putString("content_id", subSectionData!!.videoId ?: "")
                    .putString("title", subSectionData!!.headline ?: "")
                    .putString("content_import", subSectionData!!.channelChiName ?: "")
                    .putString("source_sec", subSectionData!!.sectionName ?: "")
                    .putString("program", subSectionData!!.headline ?: "")
                    .putString("top_tab", subSectionData!!.columnName ?: "")
                    .putString("bot_tab", "TV")
                    .putString("event_id", "3302")
                    .logEvent("auto_play")
                // After this, later targets in the same list log nothing in this branch.
                subSectionTVFirstAutoPlay = false
            }
            else if(isFromArticleDetailPage) {
                // Unlike the sub-section branch, this has no first-play flag and logs on every
                // target change.
                firebaseLogUtil.clear()
                    .putString("screen_name", "video_program_list")
                    .putString("position", position.toString())
                    .putString("content_type", "video")
                    .putString("content_id", subSectionData!!.videoId ?: "")
                    .putString("title", subSectionData!!.headline ?: "")
                    .putString("content_import", subSectionData!!.channelChiName ?: "")
                    .putString("source_sec", subSectionData!!.sectionName ?: "")
                    .putString("program", subSectionData!!.headline ?: "")
                    .putString("main_tab", "最新短片")
                    .putString("bot_tab", "TV")
                    .putString("event_id", "9096")
                    .logEvent("auto_play")
            }
        }
    }

    /**
     * Sets playPosition to -1, the same value PortraitVideoPlayerRecyclerView uses when a target
     * has no playable holder.
     */
    fun resetCarouselVideoCanAutoPlay() {
        this.playPosition = -1
    }

    /**
     * The type of the view's tag decides the result.
     */
    override fun isTargetVideoHolder(child: View): Boolean {
        if (child.tag is BaseCarouselWidgetViewHolder) {
            val carouselHolder: BaseCarouselWidgetViewHolder =
                child.tag as BaseCarouselWidgetViewHolder
            return carouselHolder.isVideoInFirstList
        }

        // CarouselArticleViewHolder counts as a target here, but onTargetHolder acts on a target
        // only through the carousel or AutoPlayVideoViewHolder checks.
        return child.tag is VideoViewHolder || child.tag is VideoPortraitViewHolder || child.tag is CarouselArticleViewHolder
    }
}
