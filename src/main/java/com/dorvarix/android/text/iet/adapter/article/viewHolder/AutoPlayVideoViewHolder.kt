/*
 * An abstract RecyclerView row holder that keeps what a list needs to auto-play a video in that
 * row: the media, thumbnail and simple-mode views found at construction, the player, the current
 * segment and adapter position, and two portrait flags. Most members are plain accessors.
 * getCurrentVideo turns whichever segment was set into a VideoContentModel, and it prefers the
 * listing segment over the search one. Subclasses call videoItemViewClick on a tap, which resolves
 * the video id, opens the detail page, logs two analytics events and recolors the title, and they
 * call setArticleViewedColor to color titles by viewed state.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.tv.VideoDetailsForFirebaseLog
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.view.TagTextView
import com.dorvarix.news.R

abstract class AutoPlayVideoViewHolder(val context: Context, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val TAG = "AutoPlayVideoViewHolder"

    private var frameLayout: FrameLayout? = null
    private var thumbnailContainer: ConstraintLayout? = null
    private var clSimpleModeLayout: ConstraintLayout? = null
    internal var videoDetailsForFirebaseLog: VideoDetailsForFirebaseLog =
        VideoDetailsForFirebaseLog()
    /**
     * Stays -1 until setCurrentPosition or setAutoPlayCurrentSegmentAndPosition gives it an
     * adapter position.
     */
    internal var currentPosition = -1
    /**
     * These two views start null and are looked up only in setAutoPlayCurrentSegmentAndPosition,
     * unless a caller sets them through their setters.
     */
    private var viewCountLayout: LinearLayout? = null
    private var viewCount: TextView? = null

    /**
     * info used for auto-play
     */
    internal var videoPlayer: PlayerManager? = null
    internal var videoSegmentsForAutoPlay: VideoAndArticleSegment? = null
    /**
     * Read only as a fallback in getCurrentVideo, when videoSegmentsForAutoPlay is null.
     */
    private var searchVideoSegmentsForAutoPlay: VideoSegments? = null
    internal var isListPortraitVideo: Boolean = false
    private var isDetailPortraitVideo: Boolean = false

    init {
        // findViewById returns null when the inflated layout lacks the id, so these fields can
        // stay null and callers must check them.
        frameLayout = itemView.findViewById(R.id.media_container)
        thumbnailContainer = itemView.findViewById(R.id.image_layout)
        clSimpleModeLayout = itemView.findViewById(R.id.clSimpleModeLayout)
        videoDetailsForFirebaseLog = VideoDetailsForFirebaseLog()
        currentPosition = -1;
        // Storing the holder as the view's tag lets code that holds only the row view get this
        // holder back.
        itemView.tag = this
    }

    fun getFrameLayout(): FrameLayout? {
        return frameLayout
    }

    fun setFrameLayout(frameLayout: FrameLayout?) {
        this.frameLayout = frameLayout
    }

    fun getThumbnailContainer(): ConstraintLayout? {
        return thumbnailContainer
    }

    fun setThumbnailContainer(thumbnailContainer: ConstraintLayout?) {
        this.thumbnailContainer = thumbnailContainer
    }

    fun getClSimpleModeLayout(): ConstraintLayout? {
        return clSimpleModeLayout
    }

    fun setClSimpleModeLayout(clSimpleModeLayout: ConstraintLayout?) {
        this.clSimpleModeLayout = clSimpleModeLayout
    }

    fun getViewCountLayout(): LinearLayout? {
        return viewCountLayout
    }

    fun setViewCountLayout(viewCountLayout: LinearLayout?) {
        this.viewCountLayout = viewCountLayout
    }

    fun getViewCount(): TextView? {
        return viewCount
    }

    fun setViewCount(viewCount: TextView?) {
        this.viewCount = viewCount
    }

    fun getVideoSegmentsForAutoPlay(): VideoAndArticleSegment? {
        return videoSegmentsForAutoPlay
    }

    fun setVideoSegmentsForAutoPlay(videoSegmentsForAutoPlay: VideoAndArticleSegment?) {
        this.videoSegmentsForAutoPlay = videoSegmentsForAutoPlay
    }

    fun getSearchVideoSegmentsForAutoPlay(): VideoSegments? {
        return searchVideoSegmentsForAutoPlay
    }

    fun setSearchVideoSegmentsForAutoPlay(searchVideoSegmentsForAutoPlay: VideoSegments?) {
        this.searchVideoSegmentsForAutoPlay = searchVideoSegmentsForAutoPlay
    }

    fun getVideoDetailsForFirebaseLog(): VideoDetailsForFirebaseLog {
        return videoDetailsForFirebaseLog
    }

    fun setVideoDetailsForFirebaseLog(videoDetailsForFirebaseLog: VideoDetailsForFirebaseLog) {
        this.videoDetailsForFirebaseLog = videoDetailsForFirebaseLog
    }

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    fun setCurrentPosition(currentPosition: Int) {
        this.currentPosition = currentPosition
    }

    fun getVideoPlayer(): PlayerManager? {
        return videoPlayer
    }

    fun setVideoPlayer(videoPlayer: PlayerManager?) {
        this.videoPlayer = videoPlayer
    }

    fun isListPortraitVideo(): Boolean {
        return isListPortraitVideo
    }

    fun setListPortraitVideo(listPortraitVideo: Boolean) {
        isListPortraitVideo = listPortraitVideo
    }

    fun isDetailPortraitVideo(): Boolean {
        return isDetailPortraitVideo
    }

    fun setDetailPortraitVideo(detailPortraitVideo: Boolean) {
        isDetailPortraitVideo = detailPortraitVideo
    }

    /**
     * The overloads choose the field by argument type. Setting one does not clear the other, so a
     * listing segment set earlier still wins in getCurrentVideo.
     */
    fun setAutoPlayCurrentSegment(videoSegments: VideoAndArticleSegment) {
        this.videoSegmentsForAutoPlay = videoSegments
    }

    fun setAutoPlayCurrentSegment(videoSegments: VideoSegments) {
        this.searchVideoSegmentsForAutoPlay = videoSegments
    }

    fun setAutoPlayCurrentSegmentAndPosition(
        videoSegments: VideoAndArticleSegment,
        currentPos: Int
    ) {
        // The views are looked up again on every call, so they follow the current itemView.
        viewCountLayout = itemView?.findViewById(R.id.viewCountLayout)
        viewCount = itemView?.findViewById(R.id.viewCount)

        videoSegmentsForAutoPlay = videoSegments
        currentPosition = currentPos
    }

    fun setVideoDetailsForFLog(videoDetails: VideoDetailsForFirebaseLog) {
        videoDetailsForFirebaseLog = videoDetails
    }

    fun getItemView(): View {
        return this.itemView
    }

    /**
     * With both segments null this returns an empty VideoContentModel rather than null. With both
     * set, only the listing segment is converted.
     */
    fun getCurrentVideo(): VideoContentModel {
        return if (videoSegmentsForAutoPlay != null) {
            ModelConverter.videoSegmentToContentModel(videoSegmentsForAutoPlay!!)
        } else if (searchVideoSegmentsForAutoPlay != null) {
            ModelConverter.videoSegmentToContentModel(searchVideoSegmentsForAutoPlay!!)
        } else {
            VideoContentModel()
        }
    }

    protected fun videoItemViewClick(
        videoSegmentsList: List<VideoSegments>,
        segments: VideoSegments,
        firebaseLogUtil: FirebaseLogUtil,
    ) {
        // If no segment in the list matches the tapped one, videoId stays empty and the detail
        // page is still opened with that empty id.
        var videoId: String = ""
        try {
            // The loop does not stop at the first match. Every match writes the same value, so
            // duplicates in the list change nothing.
            for (videoSegment in videoSegmentsList) {
                // Only take the id when the tapped segment is in the list
                if (videoSegment.videoId == segments.videoId) {
                    videoId = segments.videoId?.toString() ?: ""
                    segments.sectionName?.toString()
                }

            }
        } catch (e: Exception) {
        }

        try {
            // All four steps share one try block. If navigation throws, neither event is logged
            // and the title keeps its color.
            ToPageUtil.goVideoDetailPage(context, videoId, false, 0, false)
            firebaseLogSv(segments, firebaseLogUtil)
            // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no
            // longer bound, so "-1" can appear in the logged position.
            firebaseLogAction(segments, absoluteAdapterPosition, firebaseLogUtil)
            // Marks the title as viewed right away, without reading the stored viewed state that
            // setArticleViewedColor uses.
            itemView.findViewById<TagTextView>(coil.svg.R.id.title)
                .setTextColor(context.resources.getColor(R.color.viewed_article_video))

        } catch (e: Exception) {
        }
    }

    /**
     * Follows the baseContext chain until it reaches an Activity. For example, a
     * ContextThemeWrapper around an Activity returns that Activity, and a context that is not a
     * ContextWrapper returns null.
     */
    protected fun getActivity(context: Context): Activity? {
        if (context is ContextWrapper) {
            return if (context is Activity) {
                context
            } else {
                getActivity(context.baseContext)
            }
        }
        return null
    }

    private fun firebaseLogSv(segment: VideoSegments, firebaseLogUtil: FirebaseLogUtil?) {
        firebaseLogUtil?.apply {

            // The same FirebaseLogUtil is reused for both events on a tap, so clearing it first
            // keeps keys from an earlier event out of this one.
            clear()
            putString("screen_name", "video_detail")
            putString("content_type", "video")
            putString("content_id", segment?.videoId ?: "")
            putString("title", segment?.headline ?: "")
            // content_import and source_sec both carry sectionName. A null field is sent as an
            // empty string, not left out.
            putString("content_import", segment?.sectionName ?: "")
            putString("source_sec", segment?.sectionName ?: "")
            putString("program", segment?.columnName ?: "")
            putString("main_tab", segment?.channelChiName ?: "")
            putString("section_id", segment?.sectionId ?: "")
            putString("event_id", "2954")
            logEvent()

        }
    }

    private fun firebaseLogAction(
        segment: VideoSegments,
        position: Int,
        firebaseLogUtil: FirebaseLogUtil?,
    ) {
        // Runs right after firebaseLogSv on a tap and clears the util again, because keys such as
        // title and program from that event must not ride along here.
        firebaseLogUtil?.apply {
            clear()
            putString("screen_name", "listing")
            putString("content_type", "article")
            putString("position", position.toString())
            putString("bot_tab", "新聞")
            putString("tap_element", segment?.videoId ?: "")
            putString("section_id", segment?.sectionId ?: "")
            putString("event_id", "2954")
            logEvent("content_tap")
        }
    }

    protected fun setArticleViewedColor(
        titleView: TextView,
        articleId: String,
        preferencesUtils: PreferencesUtils
    ) {
        try {
            // Comparing with true treats false and null alike, so the title gets the not-viewed
            // color unless the id is recorded as viewed. Any exception is swallowed and leaves the
            // color unchanged.
            if (preferencesUtils.isViewedArticleVideo(articleId) == true) {
                titleView.setTextColor(context.resources.getColor(R.color.viewed_article_video))
            } else {
                titleView.setTextColor(context.resources.getColor(R.color.not_viewed_article_video))
            }
        } catch (e: Exception) {
        }
    }

    fun hideSimpleModelImageLayout() {
        clSimpleModeLayout?.visibility = View.GONE
    }

}
