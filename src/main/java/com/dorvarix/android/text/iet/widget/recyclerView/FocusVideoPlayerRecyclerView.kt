/*
 * Auto-plays one muted, looping video preview in a vertical list, in the row chosen each time
 * scrolling comes to rest. An idle-scroll listener calls playVideo, which picks the target row and
 * detaches the shared player view from the previous row. Detaching releases the player and logs a
 * pause event. playVideo then sets up the player for the new row, attaches the view there through
 * addVideoView, logs preview events to Firebase and prepares Matomo counters. The fields
 * playPosition, isVideoViewAdded, targetPosition, viewHolderParent, frameLayout and
 * thumbnailContainer all describe the one row that currently holds the player. Callers supply
 * segments keyed by adapter position through setVideoSegments, and call onDestroy when the screen
 * goes away.
 */
package com.dorvarix.android.text.iet.widget.recyclerView

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.AttributeSet
import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.VideoSizeListener
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.adapter.home.FocusListingAdapter
import com.dorvarix.android.text.iet.exoplayer.PlayerLogCallback
import com.dorvarix.android.text.iet.model.article.SpareInfo
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.util.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.MatomoUtil
import com.dorvarix.android.text.iet.util.VideoUtil
import com.dorvarix.android.text.util.SystemUtils

import java.util.HashMap

/**
 * One CustomEXOPlayerView and one PlayerManager serve the whole list; the view is moved between
 * rows instead of each row owning a player.
 */
class FocusVideoPlayerRecyclerView : RecyclerView {

    companion object {
        private const val TAG = "VideoPlayerRecyclerView"
    }


    /**
     * Item view of the row holding the player; the detach listener compares against it to know
     * when the playing row leaves the window.
     */
    private var viewHolderParent: View? = null
    /**
     * Container inside the current row that receives the player view in addVideoView.
     */
    private var frameLayout: FrameLayout? = null

    private var videoView: CustomEXOPlayerView? = null
    private var videoPlayer: PlayerManager? = null
    /**
     * True from addVideoView until removeVideoView detaches the view; it blocks a second init in
     * playVideo and makes resetVideoView do nothing otherwise.
     */
    private var isVideoViewAdded = false

    private var requestManager: RequestManager? = null

    // data source
    private var videoSegments: HashMap<Int, VideoSegments> = HashMap()


    // play position
    private var playPosition = -1

    /**
     * When false, idle scrolls neither re-show the thumbnail nor call playVideo, and playVideo
     * will not start a new video.
     */
    private var canScrollToPlay = true
    /**
     * Thumbnail of the current row; hidden while the player is shown and restored on idle or
     * reset.
     */
    private var thumbnailContainer: ConstraintLayout? = null

    private var videoPositions = HashMap<Int, Int>()

    /**
     * Created in init and passed to a fresh FirebaseLogUtil for every event; the !! uses below
     * rely on init having run.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private lateinit var firebaseLogUtil: FirebaseLogUtil
    private lateinit var matomoUtil: MatomoUtil

    // controlling volume state
    private var volumeControl: ImageView? = null
    /**
     * Adapter position of the video last started; removeVideoView reads it to fill the pause
     * event, so it must still name the old row when playVideo removes the view, which is why it is
     * updated only after the new start.
     */
    private var targetPosition = 0

    // display size
    private var screenDefaultHeight = 0
    /**
     * Taken from the display width in init and used by getVisibleVideoSurfaceHeight for rows
     * partly above the window top.
     */
    private var videoSurfaceDefaultHeight = 0
    private var progressBar: ProgressBar? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * Both constructors share init, so setup runs once per instance whether the view is built in
     * code or inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    /**
     * Only clears the Matomo handler; it does not release the player.
     */
    fun onDestroy() {
        this.matomoUtil.matomoHandlerClear()
    }

    /**
     * Reads the display size once, so screenDefaultHeight and videoSurfaceDefaultHeight keep these
     * values for the life of the view.
     */
    private fun init(context: Context) {
        // 1. Get Screen Display Info
        val display: Display =
            (this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

        val point = Point()
        display.getSize(point)
        videoSurfaceDefaultHeight = point.x
        screenDefaultHeight = point.y

        this.videoView = CustomEXOPlayerView(this.context)

        // 2. Get FirebaseLog
        firebaseAnalytics = FirebaseAnalytics.getInstance(this.context)
        this.firebaseLogUtil = FirebaseLogUtil.newInstance(this.context, Firebase.analytics)

        // The application context is used so the Matomo helper does not hold the view's own
        // context.
        this.matomoUtil = MatomoUtil(this.context.applicationContext)

        // 3. Init Player
        this.videoPlayer = PlayerManager(
            this.context,
            "",
            "",
            "",
            // the player's log callback takes the current Firebase logger; this list's Matomo
            // counters stay in its own (older) MatomoUtil
            PlayerLogCallback(
                true,
                com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil.newInstance(this.context, Firebase.analytics)
            ),
            SystemUtils.getUUID(this.context)
        )

        // Reported video dimensions are copied into the Matomo helper for its later reports.
        this.videoPlayer?.setVideoSizeListener(object : VideoSizeListener {
            override fun getVideoSize(width: Int, videoHeight: Int) {
                matomoUtil.ma_w = width
                matomoUtil.ma_h = videoHeight
            }

        })

        // Auto-replay makes the preview loop for as long as the row stays the target.
        this.videoPlayer?.setAutoRePlay(true)
        // To Stop On Mute
        this.videoPlayer?.setIsMute(true)

        // The list preview has no playback controls.
        this.videoView?.setUseController(false)

        // 3. Overirde scrolling
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // flag alow to play
                    if (canScrollToPlay) {
                        // The thumbnail is shown again on every idle state. addVideoView hides it
                        // once playback starts, and playVideo when the playing row stays the target.
                        thumbnailContainer?.visibility = VISIBLE
                        // A false result means the list cannot scroll further down; the
                        // end-of-list path then picks the last segment directly instead of
                        // measuring rows.
                        if (!recyclerView.canScrollVertically(1)) {
                            playVideo(true)
                        }
                        else {
                            playVideo(false)
                        }
                    }
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }
        })

        // 4. Detect view attach
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {

            }

            override fun onChildViewDetachedFromWindow(view: View) {

                // Resets when the playing row is detached, so the player view is not left inside a
                // row that gets reused.
                if (viewHolderParent != null && viewHolderParent == view) {
                    resetVideoView()
                }

            }
        })

    }

    /**
     * Chooses the target adapter position, moves the player view there and starts playback,
     * returning early at several points without starting anything.
     */
    private fun playVideo(isEndOfList: Boolean) {
        // If auto-play is not allowed, the current state is left as it is.
        if (!VideoUtil.canAutoPlay(context)) {
            return
        }
        Log.d(TAG, "playVideo: $isEndOfList")
        // This local shadows the field of the same name; the field is written only once playback
        // starts.
        var targetPosition: Int

        if (!isEndOfList) {
            // The layout manager must be a LinearLayoutManager; the cast with !! throws otherwise.
            val startPosition = (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
            val endPosition =
                (layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
            // Equals the visible item count minus one, for example 2 for positions 3 to 5; it is
            // only logged.
            val convertedEndPosition = endPosition - startPosition
            if (convertedEndPosition > 1) {
                Log.d(TAG, "more than 2 list-items")
            }
            // something is wrong. return.
            if (startPosition < 0 || endPosition < 0) {
                // The layout manager returns a negative position when no item is visible.
                return
            }
            // Half the screen height serves as a horizontal line in window coordinates, for
            // example 960 on a 1920-pixel-tall screen.
            val minVisibleArea = getScreenHeight() / 2
            targetPosition = startPosition
            // Starting at the minimum value lets the first video row always become the fallback.
            var maxHeightInVisibleArea = Int.MIN_VALUE
            println("Video Text: Starting to get video of ${convertedEndPosition + 1} child")
            var tempTargetPosition = targetPosition
            // pick the video crossing the middle of the screen, otherwise the one with the largest visible height
            while (tempTargetPosition <= endPosition) {
                val positionVideoHeight: Int =
                    getVisibleVideoSurfaceHeight(tempTargetPosition)
                println("child$tempTargetPosition positionVideoHeight: $positionVideoHeight")
                // getChildAt indexes attached children, so the adapter position is offset by the
                // first visible position.
                val child: View? =
                    getChildAt(
                        tempTargetPosition - ((layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition())
                    )
                // A missing child abandons the whole selection and leaves playPosition unchanged.
                if (child == null) {
                    return
                }
                val currentHolder = child.tag
                // Only video rows are considered; if none is in range, the target stays at
                // startPosition.
                if (currentHolder is FocusListingAdapter.VideoHolder) {
                    val location = IntArray(2)
                    child.getLocationInWindow(location)
                    val y = location[1]
                    val y2 = location[1] + child.height
                    // Example: with the line at 960, a row at y=800 with height 400 spans to 1200
                    // and crosses the line, so it is chosen at once even if a later row shows more
                    // of itself.
                    if (y <= minVisibleArea && y2 >= minVisibleArea) {
                        println("Video Text: hit child $tempTargetPosition y: $y, y2: $y2, min: $minVisibleArea")
                        targetPosition = tempTargetPosition
                        break
                    } else {
                        // The strict comparison keeps the earlier row on ties.
                        if (positionVideoHeight > maxHeightInVisibleArea) {
                            println("Video Text: not hit child $tempTargetPosition y: $y, y2: $y2, min: $minVisibleArea")
                            targetPosition = tempTargetPosition
                            maxHeightInVisibleArea = positionVideoHeight
                        }
                    }
                }
                tempTargetPosition++
            }
            println("Video Text: final child target: $targetPosition")
        } else {
            // The map size minus one is used as an adapter position, so keys are expected to run
            // from 0 up.
            targetPosition = videoSegments.size - 1
        }
        Log.d(TAG, "playVideo: target position: $targetPosition")
        // video is already playing so return
        if (targetPosition == playPosition) {
            // The idle listener has just re-shown the thumbnail, so it is hidden again, but only
            // if the player is actually attached.
            if (isVideoViewAdded) thumbnailContainer?.visibility = GONE
            return
        }
        // Recorded before the checks below, so a later early return still leaves this position
        // stored as playing.
        playPosition = targetPosition
        if (videoView == null) {
            return
        }
        videoView?.visibility = INVISIBLE
        // remove any old surface views from previously playing videos
        removeVideoView(videoView)
        val currentPosition = targetPosition - ((layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition())

        print("currentPosition $currentPosition t=$targetPosition f=${(layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()}")

        // The target row may be off screen; in that case nothing is started.
        val child = getChildAt(currentPosition) ?: return

        if (child.tag !is FocusListingAdapter.VideoHolder) {
            return
        }

        val holder: FocusListingAdapter.VideoHolder? = child.tag as FocusListingAdapter.VideoHolder
        if (holder == null) {
            playPosition = -1
            return
        }


        // The row is remembered for detach detection, reset and addVideoView.
        this.thumbnailContainer = holder.thumbnailContainer
        this.viewHolderParent = holder.itemView
        this.frameLayout = holder.frameLayout


        val videoSegment = videoSegments[targetPosition]
        val videoId = videoSegments[targetPosition]?.videoId
        val videoInfo: SpareInfo? = videoSegments[targetPosition]?.spareInfo
        val videoName = videoInfo?.name
        // playUrl is the fallback when the spare info has no name.
        var videoUrl: String = videoInfo?.playUrl ?: ""

        // When a name exists, the URL is built from the video id and name instead.
        if (videoName != null && videoName.isNotEmpty()) {
            videoUrl = videoId?.let { VideoUtil.getMP4Url(it, videoName) }.toString()
        }

        Log.d(TAG, "start play videoUrl test: $videoUrl")

        // Starts only with a non-empty URL while scrolling may play, and only when no view is
        // attached; removeVideoView above normally clears that flag.
        if (videoUrl.isNotEmpty() && canScrollToPlay && !isVideoViewAdded) {
            this.videoPlayer?.setContentURL(videoUrl)
            // The URL is set before init binds the player to the shared view and the row's frame.
            this.videoPlayer?.init(this.context, this.videoView, this.frameLayout, null, true, null, VideoLogInfo(videoId ?: "", videoSegment?.headline ?: "", videoSegment?.sectionName ?: ""), false, null, PlayerManager.PlayerType.LISTING)
            addVideoView()
            this.targetPosition = targetPosition
            val status = videoSegment?.liveData?.status
            // Matomo counters are cleared before being bound to the new player and segment.
            matomoUtil.resetAll()
            matomoUtil.setUp(videoPlayer, videoSegment, videoId, videoUrl, status)

            // Google Log Start
            val firebaseLogUtil = FirebaseLogUtil(context, firebaseAnalytics!!)
            // Taken as reported, without the conversion to seconds used by the pause event.
            val progress = videoView!!.player?.currentPosition.toString()
            firebaseLogUtil.putString(FirebaseAnalytics.Param.SCREEN_NAME, "video_detail")
            firebaseLogUtil.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "video")
            videoSegments[targetPosition]?.videoId?.let { firebaseLogUtil.putString("content_id", it) }
            videoSegments[targetPosition]?.headline?.let { firebaseLogUtil.putString("title", it) }
            videoSegments[targetPosition]?.sectionName?.let { firebaseLogUtil.putString("content_import", it) }
            videoSegments[targetPosition]?.sectionName?.let { firebaseLogUtil.putString("source_sec", it) }
            videoSegments[targetPosition]?.columnName?.let { firebaseLogUtil.putString("program", it) }
            // The first event is sent without a name argument; the same helper is then filled
            // again for the named preview_play event.
            firebaseLogUtil.logEvent()

            firebaseLogUtil.putString(FirebaseAnalytics.Param.SCREEN_NAME, "detail")
            firebaseLogUtil.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "video")
            videoSegments[targetPosition]?.videoId?.let { firebaseLogUtil.putString("content_id", it) }
            videoSegments[targetPosition]?.headline?.let { firebaseLogUtil.putString("title", it) }
            videoSegments[targetPosition]?.sectionName?.let { firebaseLogUtil.putString("content_import", it) }
            videoSegments[targetPosition]?.sectionName?.let { firebaseLogUtil.putString("source_sec", it) }

            firebaseLogUtil.putString("play_from", progress)
            // The tab labels are fixed strings, not derived from the current screen.
            firebaseLogUtil.putString("main_tab", "主頁")
            firebaseLogUtil.putString("bot_tab", "新聞")

            firebaseLogUtil.logEvent("preview_play")


        }

    }

    /**
     * Returns the visible region of the video surface on the screen.
     * if some is cut off, it will return less than the @videoSurfaceDefaultHeight.
     * @param playPosition
     * @return
     */
    private fun getVisibleVideoSurfaceHeight(playPosition: Int): Int {
        // Converts the adapter position to a child index in the same way as playVideo.
        val at =
            playPosition - (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
        Log.d(TAG, "getVisibleVideoSurfaceHeight: at: $at")
        // Rows that are not attached count as zero visible height.
        val child = getChildAt(at) ?: return 0
        val location = IntArray(2)
        child.getLocationInWindow(location)
        println("test x:" + location[0] + ",y:" + location[1])

        // above the window top: default height plus the negative offset; otherwise the space below the child's top
        return if (location[1] < 0) {
            location[1] + videoSurfaceDefaultHeight
        } else {
            screenDefaultHeight - location[1]
        }
    }

    /**
     * Does nothing when the view has no parent, so calling it before the first attach is harmless.
     */
    private fun removeVideoView(videoView: CustomEXOPlayerView?) {

        if(videoView?.getParent()!=null) {
            val parent: ViewGroup = videoView.getParent() as ViewGroup
            val index = parent.indexOfChild(videoView);
            if (index >= 0) {
                parent.removeViewAt(index);
                // The flag is cleared and the player released on every removal; playVideo calls
                // init again before the next start.
                isVideoViewAdded = false
                releasePlayer();
                val firebaseLogUtil = FirebaseLogUtil(context, firebaseAnalytics!!)

                // Milliseconds are turned into whole seconds with an "s" suffix, for example 12345
                // becomes "12s".
                val progress = videoView.player?.currentPosition?.div(1000).toString() + "s"
                firebaseLogUtil.putString(FirebaseAnalytics.Param.SCREEN_NAME, "detail")
                firebaseLogUtil.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "video")
                // The field targetPosition still names the video that was playing, not the new
                // target.
                videoSegments[targetPosition]?.videoId?.let {
                    firebaseLogUtil.putString(
                        "content_id",
                        it
                    )
                }
                videoSegments[targetPosition]?.headline?.let {
                    firebaseLogUtil.putString(
                        "title",
                        it
                    )
                }
                videoSegments[targetPosition]?.sectionName?.let {
                    firebaseLogUtil.putString(
                        "content_import",
                        it
                    )
                }
                videoSegments[targetPosition]?.sectionName?.let {
                    firebaseLogUtil.putString(
                        "source_sec",
                        it
                    )
                }
                firebaseLogUtil.putString("play_from", progress)
                firebaseLogUtil.putString("main_tab", "主頁")
                firebaseLogUtil.putString("bot_tab", "新聞")

                firebaseLogUtil.logEvent("preview_pause")
            }
        }
    }

    /**
     * Requires frameLayout and thumbnailContainer to have been set by playVideo; the !! uses throw
     * otherwise.
     */
    private fun addVideoView() {
        videoView?.tag = "VIDEO_VIEW"
        frameLayout!!.addView(videoView)
        isVideoViewAdded = true
        videoView?.requestFocus()
        videoView?.visibility = VISIBLE
        videoView?.alpha = 1f
        thumbnailContainer!!.visibility = GONE
    }

    /**
     * Public entry used by the detach listener; it does nothing unless the player is attached.
     */
    fun resetVideoView() {
        if (isVideoViewAdded) {
            removeVideoView(videoView)
            // Clearing the play position lets the same row start again on the next idle scroll.
            playPosition = -1
            videoView?.visibility = INVISIBLE
            // The thumbnail is shown again in the row the player just left.
            thumbnailContainer!!.visibility = VISIBLE
            matomoUtil.resetAll()
        }
    }

    /**
     * Release VideoPlayer.
     */
    fun releasePlayer() {
        if (videoPlayer != null && videoPlayer != null) {
            videoPlayer?.release()

        }
    }

    /**
     * ===========================
     * Data source operator
     * ===========================
     */

    fun setVideoSegments(videoSegments: HashMap<Int, VideoSegments>) {
        // The caller's map object itself is stored, so later changes the caller makes to it are
        // seen here.
        this.videoSegments = videoSegments
    }

    fun setScrollToPlay(canScrollToPlay: Boolean) {
        Log.i(TAG, "setScrollToPlay: $canScrollToPlay")
        // Only the flag is stored; it takes effect on the next idle scroll or playVideo call.
        this.canScrollToPlay = canScrollToPlay
    }


    /**
     * Read from the system display metrics each call, a separate source from the
     * screenDefaultHeight measured in init.
     */
    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }


}
