/*
 * Automatically plays one muted video inside a scrolling list by reusing a single PlayerManager
 * and a single CustomEXOPlayerView. When scrolling settles, playVideo picks an adapter position.
 * It prefers the video child whose span covers the middle of the screen, then the child with the
 * most visible surface, and at the end of the list it takes the last item. playVideo then hands
 * that child to the subclass hooks isTargetVideoHolder and onTargetHolder. setVideoPlay takes an
 * AutoPlayVideoViewHolder, points the shared player at its URL and frame, and sends analytics and
 * Matomo events. removeVideoView and addVideoView move the shared view between holders, and
 * playPosition, targetPosition and isVideoViewAdded record which item currently owns the player.
 */
package com.dorvarix.android.text.iet.widget.recyclerView

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.github.sundeepk.compactcalendarview.AnimationListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.VideoSizeListener
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.adapter.article.viewHolder.AutoPlayVideoViewHolder
import com.dorvarix.android.text.iet.exoplayer.PlayerLogCallback
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogTimerUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil
import com.dorvarix.android.text.iet.util.video.VideoMutedPopupUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R

import java.util.HashMap

/**
 * Subclasses decide which children carry a video and how a chosen holder is started. This class
 * owns the choice of position, the shared player and the logging around start and stop.
 */
abstract class AutoVideoPlayerRecyclerView : RecyclerView {
    protected var TAG = "AutoPlayerView"

    /**
     * Keyed by adapter position. removeVideoView reads the entry at targetPosition to fill the
     * preview_pause event. When the adapter is not a ListAdapter, the map's size is used as the
     * item count in the end-of-list case of playVideo.
     */
    internal var videoSegments = hashMapOf<Int, VideoSegments>()

    /**
     * Item view of the holder last bound by setVideoPlay. The child-detach listener compares each
     * detached child with it to decide when to reset the video.
     */
    protected var viewHolderParent: View? =  null
    /**
     * Container of the current holder; addVideoView inserts the shared videoView into it.
     */
    protected var frameLayout: FrameLayout?  =  null
    /**
     * Only replaced in setVideoPlay when the holder is a detail portrait video; otherwise it keeps
     * whatever container was set before. playVideo and resetVideoView show it, and addVideoView
     * fades it out.
     */
    private var thumbnailContainer: ConstraintLayout? = null
    private var progressBar: ProgressBar?  =  null
    private var volumeControl: ImageView?  =  null
    private var viewCount: TextView?  =  null
    private var viewCountLayout : LinearLayout? = null
    private var clSimpleModeLayout : ConstraintLayout? = null

    /**
     * Filled from the display width in init. getVisibleVideoSurfaceHeight adds it to a negative
     * child offset when a child starts before the window origin.
     */
    private var videoSurfaceDefaultHeight : Int = 0
    /**
     * Display length along the scroll axis: the height when vertical, the width when horizontal.
     */
    private var screenDefaultHeight : Int = 0
    /**
     * Adapter position last chosen by playVideo, with -1 meaning none. playVideo returns early
     * when the new target equals it, so an item that is already playing is not restarted.
     */
    var playPosition : Int = -1
    /**
     * Starts as VERTICAL; the constructor may overwrite it through setOrientation before init
     * reads it.
     */
    private var orientation : Int = 1
    /**
     * Gate checked by the scroll listener, playVideo and setVideoPlay; while false, nothing starts
     * playing.
     */
    var canScrollToPlay : Boolean = true

    protected var videoPlayer: PlayerManager? = null
    protected var videoView: CustomEXOPlayerView? = null
    private var requestManager: RequestManager? = null

    private var videoPositions : HashMap<Int, Int> = HashMap<Int, Int>()

    /**
     * True from addVideoView until removeVideoView takes the view out. setVideoPlay will not start
     * another video while it is true, and resetVideoView does nothing while it is false.
     */
    protected var isVideoViewAdded: Boolean = false
    protected var isListPortraitVideo: Boolean = false
    /**
     * When true, the video view is not attached in setVideoPlay but later, when
     * PlayerManagerCallBack sees ON_START.
     */
    protected var isDetailPortraitVideo: Boolean = false
    lateinit var firebaseLogUtil: FirebaseLogUtil
    protected lateinit var firebaseLogTimer: FirebaseLogTimerUtil
    private lateinit var preferencesUtils: PreferencesUtils
    protected lateinit var matomoUtil: MatomoUtil
    protected var firebaseAnalytics: FirebaseAnalytics? = null

    private var videoPlayerListener: VideoPlayerListener? = null
    /**
     * Position accepted by the last playVideo call that got past all its guards. It is assigned
     * only after removeVideoView runs, so the pause event logged during removal describes the
     * previously playing item.
     */
    private var targetPosition: Int = 0
    /**
     * Compared with the string resources home, bottom_item2 and tv_detail to choose screen names
     * and event ids for analytics.
     */
    var isFromWhereForLogging: String = ""

    private val VERTICAL : Int = 1
    private val HORIZONTAL : Int = 0

    /**
     * playVideo only measures and starts children for which this returns true.
     */
    abstract fun isTargetVideoHolder(child: View): Boolean

    /**
     * Called by playVideo with the chosen child and its adapter position, after the old video view
     * has been removed.
     */
    abstract fun onTargetHolder(child: View, position: Int)

    fun setScrollToPlay(canScrollToPlay: Boolean) {
        this.canScrollToPlay = canScrollToPlay
    }

    /**
     * playVideo calls this just before onTargetHolder. The default only tells the listener that
     * the current video is gone.
     */
    open fun onCurrentHolderNotMostOnScreen() {
        Log.d(TAG, "next view holder")
        videoPlayerListener?.onVideoRemoved()
    }

    /**
     * matomoUtil is assigned in init, which every constructor runs, so it is initialized by the
     * time this is called.
     */
    fun onDestroy() {
        matomoUtil.matomoHandlerClear()
    }

    constructor(context: Context) : this(context, null)

    /**
     * Orientation must be read from the XML attributes before init, because init picks the screen
     * axis length from it.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        setOrientation(attrs)
        init()
    }

   private fun isVertical(): Boolean {
        return orientation == VERTICAL
    }

    /**
     * Measures the display, creates the shared view and player, and registers the scroll and
     * attach listeners. firebaseLogUtil, matomoUtil and firebaseLogTimer are created before
     * PlayerManager, because PlayerManagerCallBack takes all three.
     */
    protected fun init() {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point = Point()
        display.getSize(point)
        videoSurfaceDefaultHeight = point.x
        screenDefaultHeight = if (isVertical()) point.y else point.x

        videoView = CustomEXOPlayerView(context)

        firebaseLogUtil =  FirebaseLogUtil.newInstance(context, FirebaseAnalytics.getInstance(context))
        matomoUtil = MatomoUtil(context.applicationContext)
        // Built after firebaseLogUtil, which it receives.
        firebaseLogTimer = FirebaseLogTimerUtil(context.applicationContext, firebaseLogUtil)

        preferencesUtils = PreferencesUtils(context)

        val uuid: String = SystemUtils.getUUID(context)

        // The callback forwards every player status to videoPlayerListener and attaches the view
        // for detail portrait videos; uuid is the device id from SystemUtils.
        videoPlayer = PlayerManager(
            context,
            "",
            "",
            "",
            PlayerManagerCallBack(
                true,
                firebaseLogUtil,
                matomoUtil,
                true,
                firebaseLogTimer
            ),
            uuid
        )

        // Records the decoded video size on matomoUtil for later tracking.
        videoPlayer?.setVideoSizeListener(object : VideoSizeListener {
            override fun getVideoSize(width: Int, height: Int) {
                matomoUtil.ma_w = width
                matomoUtil.ma_h = height
            }
        })

        // The player loops, starts muted and shows no controller, which suits silent previews in a
        // list.
        videoPlayer?.setAutoRePlay(true)

        videoPlayer?.setIsMute(true)
        videoView?.useController = false

        // Acts only once scrolling stops and scroll-to-play is on. If the list cannot scroll
        // further toward its end, the last item is targeted; otherwise the on-screen scan decides.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView : RecyclerView, newState : Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if(newState == RecyclerView.SCROLL_STATE_IDLE && canScrollToPlay){
                    if (isVertical()){
                        if (!recyclerView.canScrollVertically(1)) {
                            playVideo(true)
                        } else {
                            playVideo(false)
                        }
                    } else {
                        if (!recyclerView.canScrollHorizontally(1)) {
                            playVideo(true)
                        } else {
                            playVideo(false)
                        }
                    }
                }
            }

            // No work happens while the list moves; selection waits for the idle state.
            override fun onScrolled(recyclerView : RecyclerView, dx : Int, dy : Int) {
            }
        })

        // When the holder that owns the player scrolls out or is recycled, resetVideoView detaches
        // the player and clears playPosition, so the same item can play again when it returns.
        addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
                if (viewHolderParent != null && viewHolderParent == view) {
                    resetVideoView()
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {

            }

        })
    }

    /**
     * Chooses a target position, then swaps the shared video onto it. Returns early when auto play
     * is disallowed, there is no layout manager, scroll-to-play is off, nothing is visible, a
     * child is missing, or the target equals playPosition. The layout manager is cast to
     * LinearLayoutManager.
     */
    fun playVideo(isEndOfList: Boolean) {
        if (!VideoUtil.canAutoPlay(
                context
            ) || layoutManager == null || !canScrollToPlay
        ) {
            return
        }
        // Local value that shadows the field of the same name; the field is updated later, after
        // the old view has been removed.
        var targetPosition: Int

        Log.d(TAG, "playVideo: $isEndOfList")

        if (!isEndOfList) {

            val startPosition: Int = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val endPosition: Int = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            Log.d(TAG, "startPosition: $startPosition, endPosition: $endPosition")

            if (endPosition - startPosition > 1) {
                Log.d(TAG, "more than 2 list-items")
            }
            // The visible positions are -1 when nothing is laid out.
            if (startPosition < 0 || endPosition < 0) {
                return
            }

            // Full display length along the scroll axis, taken from system resources rather than
            // from this view's size.
            var targetSize = if (isVertical()) {
                Log.d(TAG, "screenHeight:" + getScreenHeight())
                getScreenHeight()
            } else {
                Log.d(TAG, "screenHeight:" + getScreenWidth())
                getScreenWidth()
            }

            // Local running maximum that shadows the field. It starts at Int.MIN_VALUE so the
            // first video child always becomes the fallback.
            var videoSurfaceDefaultHeight = Int.MIN_VALUE

            Log.d(TAG, "Video Text: Starting to get video of " + (endPosition - startPosition + 1) + " child")

            // i holds the chosen position. If no video child is found, it stays at the first
            // visible position.
            var i = startPosition
            targetPosition = i

            while (targetPosition <= endPosition) {
                var currentPositionVideoHeight = getVisibleVideoSurfaceHeight(targetPosition)

                // The child index is the adapter position minus the first visible position. A
                // missing child ends the whole playVideo call.
                val child = this.getChildAt(targetPosition - (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
                    ?: return

                Log.d(TAG, "child" + targetPosition + " " + child.tag + " positionVideoHeight: " + currentPositionVideoHeight)

                if (isTargetVideoHolder(child)) {
                    val location = IntArray(2)
                    child.getLocationInWindow(location)

                    // Midpoint of the screen along the scroll axis.
                    val min = targetSize / 2

                    // Leading and trailing edges of the child in window coordinates, on the y axis
                    // when vertical and the x axis when horizontal.
                    val y = if (isVertical()) location[1] else location[0]
                    val y2 = y + if (isVertical()) child.height else child.width

                    // Example: targetSize 2000 gives min 1000. A child at y 600 that is 500 tall
                    // gives y2 1100. Since 600 <= 1000 <= 1100, this child is a hit.
                    if (y <= min && min <= y2) {
                        Log.d(TAG, "Video Text: hit child $targetPosition y: $y, y2: $y2, min: $min")
                        i = targetPosition
                        break
                    } else if (currentPositionVideoHeight > videoSurfaceDefaultHeight) {
                        videoSurfaceDefaultHeight = currentPositionVideoHeight
                        i = targetPosition
                        Log.d(TAG, "Video Text: not hit child $i y: $y, y2: $y2, min: $min")
                    }
                }
                targetPosition++
            }
            targetPosition = i
            Log.d(TAG, "Video Text: final child target: $targetPosition")
        } else {
            // At the end of the list the last item is targeted. An item count of 10 gives position
            // 9; an empty list gives -1, which matches an unset playPosition and returns early.
            val videoPosition = if (adapter is ListAdapter<*, *>)
                (adapter as ListAdapter<*, *>).itemCount
            else
                videoSegments.size
            targetPosition = videoPosition - 1
        }

        Log.d(TAG, "playVideo: target position: $targetPosition, playPosition:$playPosition")

        // The same target keeps the current playback untouched.
        if (targetPosition == playPosition) {
            return
        }

        // Shows the thumbnail of the holder being left before the video view is taken away.
        thumbnailContainer?.visibility = View.VISIBLE

        // playPosition is recorded before the null check and the child lookup, so a later call
        // with the same target returns early even if this one stops below.
        playPosition = targetPosition
        if (videoView == null) {
            return
        }
        videoView?.visibility = View.INVISIBLE
        // Detaching releases the player and logs the pause for the previous item.
        removeVideoView(videoView)
        this.targetPosition = targetPosition
        // Turns the adapter position into a child index using the current first visible position.
        val currentPosition: Int = targetPosition - (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        Log.d(TAG, "currentPosition $currentPosition t=$targetPosition f=${(layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()}");

        val child = this.getChildAt(currentPosition) ?: return

        // Only video holders are started; for other children the old video stays removed.
        if (isTargetVideoHolder(child)) {
            onCurrentHolderNotMostOnScreen()
            onTargetHolder(child, targetPosition)
        }
    }

    /**
     * Estimates how much of a child lies on screen along the scroll axis. Vertically, with
     * screenDefaultHeight 2000, a child starting at 1400 gives 600. A child starting at -300 gives
     * -300 plus videoSurfaceDefaultHeight, so 780 when that is 1080. A missing child gives 0.
     */
    private fun getVisibleVideoSurfaceHeight(playPosition: Int): Int {
        val at = playPosition - (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        Log.d(TAG, "getVisibleVideoSurfaceHeight: at: $at")

        val child = this.getChildAt(at) ?: return 0
        val location = IntArray(2)
        child.getLocationInWindow(location)

        Log.d(TAG, "test x:" + location[0] + ",y:" + location[1])

        return if (isVertical()) {
            if (location[1] < 0) {
                return location[1] + videoSurfaceDefaultHeight
            }
            screenDefaultHeight - location[1]
        } else {
            if (location[0] < 0) {
                return location[0] + videoSurfaceDefaultHeight
            }
            screenDefaultHeight - location[0]
        }
    }

    /**
     * Copies the holder's views into fields, then starts playback only when the URL is non-empty,
     * scroll-to-play is on and no video view is attached. Starting means configuring and
     * initializing the player, attaching the view and sending the Matomo setup and analytics
     * events. The timed callbacks later read isFromWhereForLogging and the holder's portrait flag.
     */
    fun setVideoPlay(holder: AutoPlayVideoViewHolder) {
        viewHolderParent = holder.getItemView()
        frameLayout =  holder.getFrameLayout()
        viewCountLayout =  holder.getViewCountLayout()
        viewCount =  holder.getViewCount()
        isListPortraitVideo =  holder.isListPortraitVideo()
        isDetailPortraitVideo =  holder.isDetailPortraitVideo()
        clSimpleModeLayout = holder.getClSimpleModeLayout()
        if(isDetailPortraitVideo) {
            thumbnailContainer =  holder.getThumbnailContainer()
        }

        Log.d(TAG,"isPortraitVideo:"+isListPortraitVideo)
        Log.d(TAG,"isDetailPortraitVideo:"+isDetailPortraitVideo)

        val videoContentModel =  holder.getCurrentVideo()

        Log.d(TAG,"videoContentModel: "+videoContentModel.videoInformation.headline.main)

        val videoId: String = videoContentModel.videoInformation.id.toString()

        val videoUrl: String =  videoContentModel.videoInformation.url.play
        Log.d("debugChangeDomain", "playUrl is $videoUrl")


        val videoThumb = videoContentModel.videoInformation.image.cover
        // The preview image address is the image prefix followed by the cover value.
        val previewImgUrl =
            videoContentModel.videoInformation.image.prefix + videoThumb

        Log.d(TAG,"start play videoUrl test: $videoUrl")

        // An attached view means an earlier video has not been removed yet, so a second start is
        // refused.
        if (videoUrl.isNotEmpty() && canScrollToPlay && !isVideoViewAdded) {

            videoPlayer?.setContentURL(videoUrl)

            val isLive = videoContentModel.videoInformation.isLive

            // Portrait modes are set on the player before init.
            if (isListPortraitVideo) {
                videoPlayer?.setListingPortraitVideo()
            }

            if (isDetailPortraitVideo) {
                videoPlayer?.setDetailPortraitVideo()
            }

            // VideoLogInfo carries the portrait or landscape and live or video labels that the
            // player's log callback reports.
            videoPlayer?.init(
                context,
                videoView,
                frameLayout,
                null,
                true,
                null,
                VideoLogInfo(
                    videoId,
                    videoContentModel.videoInformation?.headline?.main ?: "",
                    videoContentModel.videoInformation?.source?.sectionName ?: "",
                    previewImgUrl,
                    if (isDetailPortraitVideo) {
                        "video_detail"
                    } else {
                        ""
                    },
                    if (isLive) "live" else "video",
                    videoContentModel.videoInformation?.source?.column ?: "",
                    if (isDetailPortraitVideo || isListPortraitVideo) "portrait" else "landscape",
                    "",
                    videoContentModel.videoInformation?.source?.sectionId ?: "",
                    videoContentModel.videoInformation?.source?.sectionName ?: "",
                    "TV",
                    "listing",
                    isDetailPortraitVideo
                ),
                // hideVideoController: a live stream plays without the controller
                isLive,
                object : PlayerManager.ControlVolumeIconCallBack {
                    // The mute state becomes the universal volume preference. A null isMute throws
                    // here.
                    override fun miniVolumeOnClick(isMute: Boolean?) {
                        preferencesUtils.setUniversalVolume(isMute!!)
                    }

                    // Shows the muted-video popup, which reads and writes the same preferences.
                    override fun checkMutedCallBack() {
                        VideoMutedPopupUtil(context, preferencesUtils).show()
                    }
                }, PlayerManager.PlayerType.LISTING
            )

            holder.hideSimpleModelImageLayout()
            holder.setVideoPlayer(videoPlayer!!)

            // Restores the mini volume icon from the saved universal mute preference.
            videoPlayer?.setMiniVolumeIcon(preferencesUtils.getUniversalVolumeIsMute())

            videoPlayerListener?.onVideoPlayed(videoId,videoContentModel.videoInformation?.source?.channelId ?: "",isLive,videoUrl)

            // Detail portrait videos keep the view detached until PlayerManagerCallBack sees
            // ON_START; all other videos attach at once.
            if(isDetailPortraitVideo){
                videoPlayer?.setCenterPlayerBtn()
            }
            else{
                addVideoView()
            }

            // Matomo state is cleared before setUp, so values from the previous video do not carry
            // over. The screen label is video_listing only when the source matches bottom_item2.
            matomoUtil.resetAll()

            matomoUtil.setUp(
                videoPlayer,
                videoContentModel,
                videoId,
                videoUrl,
                if (isFromWhereForLogging == context.getString(R.string.bottom_item2)) "video_listing" else "article_listing"
            )

            firebaseLogTimer.setupTimerLog(videoContentModel, "2953", "video_view")

            // Position of the player at start, as text; a null player gives the text "null".
            val playFromTime = videoView!!.player?.currentPosition.toString()

            // firebaseLogUtil is one shared builder: clear() empties it before each event and
            // putString adds keys.
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "listing")
            firebaseLogUtil.putString("content_type", "video")
            firebaseLogUtil.putString(
                "content_id",
                videoContentModel.videoInformation.id.toString()
            )
            firebaseLogUtil.putString(
                "title",
                videoContentModel.videoInformation.headline.main
            )
            firebaseLogUtil.putString(
                "content_import",
                videoContentModel.videoInformation.source.channelNameChi
            )
            firebaseLogUtil.putString(
                "source_sec",
                videoContentModel.videoInformation.source.sectionName
            )
            firebaseLogUtil.putString("program", videoContentModel.videoInformation.source.column ?: "")

            // Sent without an event name. The next three keys are added without another clear()
            // before scroll_to_play.
            firebaseLogUtil.logEvent()

            firebaseLogUtil.putString(
                "section_id",
                videoContentModel.videoInformation.source.sectionId
            )
            firebaseLogUtil.putString(
                "top_tab",
                NewsMainFragment.currentTabName ?: ""
            )
            firebaseLogUtil.putString("event_id", "2953")
            firebaseLogUtil.logEvent("scroll_to_play")

            // The two callbacks fire once after five seconds and once per ten percent of playback.
            // They log only when isFromWhereForLogging is one of three screens, and each screen
            // has its own screen name, tabs and event id.
            videoPlayer?.setPlayerVideoTimeCountCallBack(object :
                PlayerManager.PlayerVideoCountCallback {

                // Built once per callback object from the context strings; isFromWhereForLogging
                // is checked against it each time.
                val locationAllowTimerLog =
                    listOf(context?.getString(R.string.home), context?.getString(R.string.bottom_item2),
                        context?.getString(R.string.tv_detail))

                override fun videoTimeMoreThanFiveSecondFireOnce() {
                    if (isFromWhereForLogging in locationAllowTimerLog) {
                        if (isFromWhereForLogging == context?.getString(R.string.home)) {
                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("screen_name", "listing")
                            firebaseLogUtil.putString("content_type", if (isLive) "live" else "video")
                            firebaseLogUtil.putString("bot_tab","新聞")
                            firebaseLogUtil.putString(
                                "content_id",
                                videoContentModel.videoInformation.id.toString()
                            )
                            firebaseLogUtil.putString(
                                "title",
                                videoContentModel.videoInformation.headline.main
                            )
                            firebaseLogUtil.putString(
                                "content_import",
                                videoContentModel.videoInformation.source.channelNameChi
                            )
                            firebaseLogUtil.putString("source_sec",videoContentModel.videoInformation.source.sectionName)
                            firebaseLogUtil.putString("program", videoContentModel.videoInformation.source.column ?: "")
                            firebaseLogUtil.putString(
                                "top_tab",
                                NewsMainFragment.currentTabName ?: ""
                            )
                            firebaseLogUtil.putString("widget_name", videoContentModel.videoInformation.headline.main)
                            firebaseLogUtil.putString("event_id", "2033")
                            firebaseLogUtil.logEvent("video_view")
                        }
                        else if (isFromWhereForLogging == context?.getString(R.string.tv_detail)){
                            firebaseLogUtil.clear()
                                .putString("screen_name", "video_detail")
                                .putString("content_type", "video")
                                .putString(
                                    "content_id",
                                    videoContentModel.videoInformation.id.toString()
                                )
                                .putString(
                                    "title",
                                    videoContentModel.videoInformation.headline.main
                                )
                                .putString(
                                    "content_import",
                                    videoContentModel.videoInformation.source.channelNameChi
                                )
                                .putString(
                                    "source_sec",
                                    videoContentModel.videoInformation.source.sectionName
                                )
                                .putString("program", videoContentModel.videoInformation.source.column ?: "")
                                .putString("bot_tab", "TV")
                                .putString("main_tab", videoContentModel.videoInformation.source.column ?: "")
                                .putString("event_id", "9002")
                                .logEvent("video_view")
                        }
                        else {

                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("screen_name", "video_listing")
                            firebaseLogUtil.putString("content_type", if (isLive) "live" else "video")
                            firebaseLogUtil.putString("bot_tab","TV")
                            firebaseLogUtil.putString(
                                "content_id",
                                videoContentModel.videoInformation.id.toString()
                            )
                            firebaseLogUtil.putString(
                                "title",
                                videoContentModel.videoInformation.headline.main
                            )
                            firebaseLogUtil.putString(
                                "content_import",
                                videoContentModel.videoInformation.source.channelNameChi
                            )
                            firebaseLogUtil.putString(
                                "source_sec",
                                videoContentModel.videoInformation.source.sectionName
                            )
                            firebaseLogUtil.putString(
                                "program",
                                videoContentModel.videoInformation.source.column ?: ""
                            )
                            firebaseLogUtil.putString(
                                "main_tab",
                                videoContentModel.videoInformation.source.column ?: ""
                            )
                            firebaseLogUtil.putString(
                                "top_tab",
                                NewsMainFragment.currentTabName ?: ""
                            )
                            firebaseLogUtil.putString("widget_name", videoContentModel.videoInformation.headline.main)
                            firebaseLogUtil.putString("screen_orientation", if (holder.isListPortraitVideo()) "portrait" else "landscape")
                            firebaseLogUtil.putString("event_id", "3023")
                            firebaseLogUtil.logEvent("video_view")
                        }
                    }
                }
                // srcCount and progressTo are passed through as text; progress_from is always "0".
                override fun eachTenPercentVideoTimeFireOnce(srcCount: Int, progressTo: Int) {
                    if (isFromWhereForLogging in locationAllowTimerLog) {
                        if (isFromWhereForLogging == context?.getString(R.string.home)) {
                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("screen_name", "listing")
                            firebaseLogUtil.putString("content_type", if (isLive) "live" else "video")
                            firebaseLogUtil.putString("bot_tab","新聞")
                            firebaseLogUtil.putString(
                                "content_id",
                                videoContentModel.videoInformation.id.toString()
                            )
                            firebaseLogUtil.putString(
                                "title",
                                videoContentModel.videoInformation.headline.main
                            )
                            firebaseLogUtil.putString(
                                "content_import",
                                videoContentModel.videoInformation.source.channelNameChi
                            )
                            firebaseLogUtil.putString("source_sec",videoContentModel.videoInformation.source.sectionName)
                            firebaseLogUtil.putString("program", videoContentModel.videoInformation.source.column ?: "")
                            firebaseLogUtil.putString(
                                "top_tab",
                                NewsMainFragment.currentTabName ?: ""
                            )
                            firebaseLogUtil.putString("widget_name", NewsMainFragment.currentTabName ?: "")
                            firebaseLogUtil.putString("scr_count", srcCount.toString())
                            firebaseLogUtil.putString("progress_from", "0")
                            firebaseLogUtil.putString("progress_to", progressTo.toString())
                            firebaseLogUtil.putString("event_id", "2034")
                            firebaseLogUtil.logEvent("video_time_spent")
                        }
                        else if (isFromWhereForLogging == context?.getString(R.string.tv_detail)){
                            firebaseLogUtil.clear()
                                .putString("screen_name", "video_detail")
                                .putString("content_type", "video")
                                .putString("bot_tab", "TV")
                                .putString(
                                    "content_id",
                                    videoContentModel.videoInformation.id.toString()
                                )
                                .putString(
                                    "title",
                                    videoContentModel.videoInformation.headline.main
                                )
                                .putString(
                                    "content_import",
                                    videoContentModel.videoInformation.source.channelNameChi
                                )
                                .putString(
                                    "source_sec",
                                    videoContentModel.videoInformation.source.sectionName
                                )
                                .putString("program", videoContentModel.videoInformation.source.column ?: "")
                                .putString("scr_count", srcCount.toString())
                                .putString("progress_from", "0")
                                .putString("progress_to", progressTo.toString())
                                .putString("main_tab", videoContentModel.videoInformation.source.column ?: "")
                                .putString("event_id", "9095")
                                .logEvent("video_time_spent")
                        }
                        else {

                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("screen_name", "video_listing")
                            firebaseLogUtil.putString("content_type", if (isLive) "live" else "video")
                            firebaseLogUtil.putString("bot_tab","TV")
                            firebaseLogUtil.putString(
                                "content_id",
                                videoContentModel.videoInformation.id.toString()
                            )
                            firebaseLogUtil.putString("title", videoContentModel.videoInformation.headline.main)
                            firebaseLogUtil.putString(
                                "content_import",
                                videoContentModel.videoInformation.source.channelNameChi
                            )
                            firebaseLogUtil.putString("source_sec",videoContentModel.videoInformation.source.sectionName)
                            firebaseLogUtil.putString("program", videoContentModel.videoInformation.source.column ?: "")
                            firebaseLogUtil.putString("main_tab", videoContentModel.videoInformation.source.column ?: "")
                            firebaseLogUtil.putString(
                                "top_tab",
                                NewsMainFragment.currentTabName ?: ""
                            )
                            firebaseLogUtil.putString("widget_name", NewsMainFragment.currentTabName ?: "")
                            firebaseLogUtil.putString("scr_count", srcCount.toString())
                            firebaseLogUtil.putString("progress_from", "0")
                            firebaseLogUtil.putString("progress_to", progressTo.toString())
                            firebaseLogUtil.putString("screen_orientation", if (holder.isListPortraitVideo()) "portrait" else "landscape")
                            firebaseLogUtil.putString("event_id", "3024")
                            firebaseLogUtil.logEvent("video_time_spent")
                        }
                    }
                }
            })

            // preview_play goes out for every source except tv_detail. play_from is the position
            // captured before the callbacks were registered.
            if (isFromWhereForLogging != context?.getString(R.string.tv_detail)) {
                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "listing")
                firebaseLogUtil.putString("content_type", "video")
                firebaseLogUtil.putString(
                    "content_id",
                    videoContentModel.videoInformation.id.toString()
                )
                firebaseLogUtil.putString(
                    "title",
                    videoContentModel.videoInformation.headline.main
                )
                firebaseLogUtil.putString(
                    "content_import",
                    videoContentModel.videoInformation.source.sectionName
                )
                firebaseLogUtil.putString(
                    "source_sec",
                    videoContentModel.videoInformation.source.sectionName
                )
                firebaseLogUtil.putString(
                    "play_from",
                    playFromTime
                )
                firebaseLogUtil.putString("main_tab", "主頁")
                firebaseLogUtil.putString("bot_tab","新聞")
                firebaseLogUtil.logEvent("preview_play")
            }
        }
    }

    /**
     * Acts only when the view has a parent that contains it. It removes the view, marks it
     * detached, releases the player, tells the listener and logs preview_pause. The position is
     * reported in whole seconds, so 12500 ms gives "12s".
     */
    private fun removeVideoView(videoView: CustomEXOPlayerView?) {
        if (videoView != null) {
            val parent = videoView.parent
            if (parent != null) {
                val container = parent as ViewGroup
                val videoViewIndex = container.indexOfChild(videoView)
                if (videoViewIndex >= 0) {
                    container.removeViewAt(videoViewIndex)
                    isVideoViewAdded = false
                    releasePlayer()
                    videoPlayerListener?.onVideoRemoved()

                    val playFromTime = "${videoView.player?.currentPosition?.div(1000)}s"

                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "listing")
                    firebaseLogUtil.putString("content_type", "video")
                    // Details come from videoSegments at the previous targetPosition. A missing
                    // entry or a null field leaves that key out.
                    videoSegments[targetPosition]?.videoId?.let { it ->
                        firebaseLogUtil.putString(
                            "content_id",
                            it
                        )
                    }
                    videoSegments[targetPosition]?.headline?.let { it ->
                        firebaseLogUtil.putString(
                            "title",
                            it
                        )
                    }
                    videoSegments[targetPosition]?.sectionName?.let { it ->
                        firebaseLogUtil.putString(
                            "content_import",
                            it
                        )
                    }
                    videoSegments[targetPosition]?.sectionName?.let { it ->
                        firebaseLogUtil.putString(
                            "source_sec",
                            it
                        )
                    }
                    firebaseLogUtil.putString("play_from", playFromTime)
                    firebaseLogUtil.putString("main_tab", "焦點")
                    firebaseLogUtil.putString("bot_tab","新聞")
                    firebaseLogUtil.logEvent("preview_pause")
                    // Stops the timed logging that setupTimerLog started.
                    firebaseLogTimer.firebaseLogHandlerControl(false)
                }
            }
        }
        // The view count is hidden on every call, even when nothing was removed.
        viewCountLayout?.visibility = View.GONE
    }

    /**
     * Attaches the shared view to the current frame and marks it added. The thumbnail fades out
     * and is set to GONE when the animation ends; with no thumbnail container nothing is animated.
     */
    private fun addVideoView() {
        videoView?.tag = "VIDEO_VIEW"
        frameLayout?.addView(videoView)
        isVideoViewAdded = true
        videoView?.requestFocus()
        videoView?.visibility = View.VISIBLE
        videoView?.alpha = 1f
        val videoAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.fade_out_duration_03s)
        videoAnimation.setAnimationListener(object : AnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                thumbnailContainer?.visibility = View.GONE
            }
        })
        thumbnailContainer?.startAnimation(videoAnimation)
    }

    /**
     * Does nothing unless a view is attached. Setting playPosition back to -1 lets the next
     * playVideo treat any target, including the same one, as new.
     */
    fun resetVideoView() {
        if (isVideoViewAdded) {
            removeVideoView(videoView)
            playPosition = -1
            videoView?.visibility = View.INVISIBLE
            thumbnailContainer?.visibility = View.VISIBLE
            matomoUtil.resetAll()
        }
    }

    /**
     * Also called from removeVideoView. Matomo is reset only when a player exists.
     */
    fun releasePlayer() {
        videoPlayer?.let {
            it.release()
            matomoUtil.resetAll()
        }
    }

    fun setVideoSegments(videoSegments: HashMap<Int, VideoSegments>) {
        this.videoSegments = videoSegments
    }

    /**
     * Screen size comes from system display metrics, not from this view's bounds.
     */
    private fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    private fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Releases the video before the list itself leaves the window.
     */
    override fun onDetachedFromWindow() {
        resetVideoView()
        super.onDetachedFromWindow()
    }

    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
    }

    /**
     * Reads the orientation attribute through LayoutManager.getProperties. Any value other than
     * horizontal or vertical leaves the default VERTICAL.
     */
    private fun setOrientation(attrs : AttributeSet?){
        var properties = RecyclerView.LayoutManager.getProperties(context, attrs, 0, 0)

        if (properties.orientation == LinearLayoutManager.HORIZONTAL){
            orientation = HORIZONTAL
        } else if (properties.orientation == LinearLayoutManager.VERTICAL) {
            orientation = VERTICAL
        }
    }

    fun setVideoPlayerListener(listener: VideoPlayerListener) {
        videoPlayerListener = listener
    }

    /**
     * onVideoPlayed is sent from setVideoPlay, onVideoRemoved on removal and before a new holder
     * starts, and onPlayerStatusChanged for every player status.
     */
    interface VideoPlayerListener {
        fun onVideoPlayed(
            videoId: String,
            channelId: String,
            isLive: Boolean,
            videoUrl: String
        )

        fun onVideoRemoved()

        fun onPlayerStatusChanged(
            playerStatus: PlayerManager.PlayerStatus
        )
    }

    /**
     * A positive count shows the layout with the number; zero or a negative count hides it.
     */
    fun setViewCountView(viewCountInt : Int) {
        if(viewCountInt > 0) {
            viewCountLayout?.visibility = View.VISIBLE
            viewCount?.text = viewCountInt.toString()
        }
        else{
            viewCountLayout?.visibility = View.GONE
        }
    }

    /**
     * Forwards the host's resume to the shared player; onPause below does the same for pausing.
     */
    fun onResume() {
        Log.d(TAG, "videoPlayer?.onVideoResume()")
        videoPlayer?.onVideoResume()
    }

    fun onPause() {
        Log.d(TAG, "videoPlayer?.onVideoPause()")
        videoPlayer?.onVideoPause()
    }

    /**
     * An inner class, so it can read isDetailPortraitVideo and videoPlayerListener from the list.
     * The parent callback does its logging first; then the status is forwarded, and on ON_START a
     * detail portrait video gets its view attached, completing the step setVideoPlay deferred.
     */
    inner class PlayerManagerCallBack(
        resetMatomo: Boolean, firebaseLogUtil: FirebaseLogUtil, matomoUtil: MatomoUtil,
        isFirebaseTimeLog: Boolean = false, firebaseLogTimerUtil: FirebaseLogTimerUtil? = null
    ) : PlayerLogCallback(resetMatomo, firebaseLogUtil, matomoUtil, isFirebaseTimeLog, firebaseLogTimerUtil) {

        override fun playerCallBack(playerStatus: PlayerManager.PlayerStatus,isFullScreen: Boolean,
                                    startPosition: Long,position: Long,isMute: Boolean,videoLogInfo: VideoLogInfo) {
            super.playerCallBack(playerStatus, isFullScreen, startPosition, position, isMute, videoLogInfo)
            Log.d(TAG,"playerStatus:"+playerStatus)
            videoPlayerListener?.onPlayerStatusChanged(playerStatus)
            when (playerStatus) {
                PlayerManager.PlayerStatus.ON_START -> {
                    if(isDetailPortraitVideo){
                        addVideoView()
                    }
                }

                else -> {
                }
            }
        }
    }
}
