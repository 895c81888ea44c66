/*
 * Hosts a video in a floating window by inflating the float layout, taking over playback state
 * from another PlayerManager, and chaining through a segment list to autoplay the next video. The
 * host calls setUpVideoData first and then setUpFloatingPlayerView, which copies URL, position,
 * volume, mute and speed into floatPlayerManager and binds it to playerView. Player events reach
 * the inner PlayerManagerCallBack, which updates isPlaying, isOnCompletion and the live icon. On
 * completion it either refetches a live video or shows the autoplay countdown. playNextVideo picks
 * the next segment, initFetch loads its content through the view model, and
 * playNextPlayerViewSetUp restarts the player at position 0, with matomoSetup re-run after each
 * step so matomoUtil sees the current player, video, id and URL.
 */
package com.dorvarix.android.text.iet.widget.floatView.floatVideoWindow

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.VideoSizeListener
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.exoplayer.PlayerLogCallback
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil
import com.dorvarix.android.text.iet.widget.floatView.FloatRootView
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.VideoDetailFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FloatVideoContentView : FloatRootView {

    val TAG = "FloatContentView"

    /**
     * Starts as the View's own context and is reassigned to the constructor argument, which is the
     * same object passed to super.
     */
    var mContext: Context = context

    var playerView: CustomEXOPlayerView? = null

    /**
     * URL the floating player is built from; set on hand-over from the source manager and replaced
     * after each fetch in initFetch.
     */
    var currentVideoUrl = ""
    var floatPlayerManager: PlayerManager? = null

    var floatVideoLayout: FrameLayout? = null

    var video: VideoContentModel? = null
    var videoId = ""
    var title = ""
    var currentVideoSegments: VideoSegments? = null
    var notificationCreateTimes = ""
    var videoList: List<VideoSegments>? = null

    var autoPlayLayout: View? = null

    var binding: VideoDetailFragmentBinding? = null

    /**
     * Checked by playNextVideo to stop chaining after the window is closed;
     * setUpFloatingPlayerView resets it to false.
     */
    var isFloatingClose = false

    var floatClose: ImageView? = null

    var notificationPush = false

    /**
     * Set on completion and when the countdown appears, and cleared on ON_START.
     */
    var isOnCompletion = false
    var isPlaying = false
    var deeplink = false

    /**
     * Drives both the live icon on load and the refetch-instead-of-autoplay choice on completion.
     */
    var isLiveFlow = false

    /**
     * Kept so releaseFloatingPlayer can cancel a countdown that is still running.
     */
    private var autoPlayTimer: CountDownTimer? = null

    /**
     * Set true on hand-over and false when a next video is set up; it is not read within this
     * class.
     */
    var isSameMatomoKey = false

    val videoDetailViewModel: VideoDetailViewModel?

    val viewLifecycleOwner: LifecycleOwner?

    val matomoUtil: MatomoUtil

    val firebaseLogUtil: FirebaseLogUtil

    /**
     * Inflates R.layout.video_floatwindow with this view as root, then looks up the close button,
     * container and player view, whose id comes from the player library's R. Without a
     * videoDetailViewModel, initFetch does nothing, so neither the next segment nor a live refetch
     * is ever loaded.
     */
    constructor(context: Context, matomoUtil: MatomoUtil, firebaseLogUtil: FirebaseLogUtil, videoDetailViewModel: VideoDetailViewModel? = null, viewLifecycleOwner: LifecycleOwner? = null) : super(context, null) {
        this.mContext = context
        this.matomoUtil = matomoUtil
        this.firebaseLogUtil = firebaseLogUtil
        this.videoDetailViewModel = videoDetailViewModel
        this.viewLifecycleOwner = viewLifecycleOwner
        val topView = inflate(context, R.layout.video_floatwindow, this)
        floatClose = topView.findViewById(R.id.floatClose)
        floatVideoLayout = topView.findViewById(R.id.floatVideoPlayerLayout)
        playerView = topView.findViewById(com.dorvarix.android.customexoplayer.R.id.playerView)
    }

    /**
     * Must run before setUpFloatingPlayerView, which reads video for the live check and the cover
     * image. Otherwise isLive falls back to false and no thumbnail is shown.
     */
    fun setUpVideoData(entryVideo: VideoContentModel?, videoId: String, title: String, currentVideoSegments: VideoSegments?, videoList: List<VideoSegments>?, deeplink: Boolean, notificationPush: Boolean, notificationCreateTimes: String) {
        this.video = entryVideo
        this.videoId = videoId
        this.title = title
        this.currentVideoSegments = currentVideoSegments
        this.videoList = videoList
        this.notificationPush = notificationPush
        this.notificationCreateTimes = notificationCreateTimes
        this.deeplink = deeplink
        matomoSetup()
    }

    /**
     * Returns true for every event, so all touches are consumed here and never reach views
     * underneath the floating window.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        event?.action
        return true
    }

    /**
     * Overwrites the Matomo id and the ma_st/ma_ttp counters so logging continues with values
     * supplied by the caller, rather than starting fresh.
     */
    fun setUpFloatingMatomoLog(matomoKey: String, maST: Int, maTTP: Int) {
        matomoUtil.apply {
            updateMatomoId(matomoKey)
            ma_st = maST
            ma_ttp = maTTP
        }
    }

    /**
     * Copies playback state from the source manager, using defaults of empty URL, position 0,
     * volume 10, unmuted and speed 1 when it is null, then decides between a pre-live hint,
     * attaching the player, or showing a cover.
     */
    fun setUpFloatingPlayerView(playerManager: PlayerManager?, isPlaying: Boolean) {
        this.isSameMatomoKey = true
        this.isFloatingClose = false
        val url = playerManager?.contentURL ?: ""
        currentVideoUrl = url
        val seekTime = playerManager?.seekTime ?: 0L
        val defaultVolume = playerManager?.defaultVolume ?: 10f
        val isMute = playerManager?.isMute ?: false
        val playBack = playerManager?.playBack ?: 1f

        // The floating manager is created once, with resetMatomo false; on later calls it is
        // reused and only its contentURL is swapped.
        if (this.floatPlayerManager == null) {
            floatPlayerManager = PlayerManager(
                    context,
                    "",
                    resources.getString(R.string.app_name),
                    currentVideoUrl,
                    PlayerManagerCallBack(false, firebaseLogUtil, matomoUtil),
                    SystemUtils.getUUID(context)
            )

            floatPlayerManager?.liveOrFloat = true
        } else {
            floatPlayerManager?.apply {
                contentURL = currentVideoUrl
            }
        }

        // Replaces any earlier listener, so only the current video's dimensions are written into
        // the Matomo width and height.
        floatPlayerManager?.setVideoSizeListener(object : VideoSizeListener {
            override fun getVideoSize(width: Int, height: Int) {

                Log.i("test", "getVideoSize width $width $height")
                matomoUtil.ma_w = width
                matomoUtil.ma_h = height
            }

        })
        floatPlayerManager?.seekTime = seekTime
        floatPlayerManager?.setDefaultVolume(defaultVolume, isMute)
        floatPlayerManager?.playBack = playBack

        val isLive = video?.videoInformation?.isLive ?: false
        isLiveFlow = isLive

        // The live icon stays hidden here and is only shown on ON_LOAD_COMPLETION when isLiveFlow
        // is true.
        checkForShowLiveIcon(false)
        //check for live:
        val currentTime = (System.currentTimeMillis())
        val publishDate = video?.videoInformation?.publishInformation?.timestamp
                ?: 0L
        //if live and publishDate > now -> information layout, and not play
        if (isLive && publishDate > currentTime) {
            showLiveHintLayout(true)
            floatPlayerManager?.release()

        } else {
            showLiveHintLayout(false)
            // A positive seekTime means the source player had already progressed. The callback is
            // swapped to one with resetMatomo true, and the shared player is attached with
            // playWhenReady copied from isPlaying. At position 0, only the cover built from image
            // prefix plus cover is shown.
            if (seekTime > 0) {
                floatPlayerManager?.setPlayerManagerCallBack(PlayerManagerCallBack(true, firebaseLogUtil, matomoUtil))
                playerView?.setPlayer(floatPlayerManager?.player)
                playerView?.player?.playWhenReady = isPlaying
                playerView?.useController = false
            } else {
                //not play yet..
                video?.let {
                    val coverUrl = it.videoInformation.image.prefix + it.videoInformation.image.cover
                    Glide.with(context).load(coverUrl).into(findViewById<ImageView>(R.id.thumbnail))

                    findViewById<ImageView>(R.id.thumbnail).visibility = View.VISIBLE
                }
            }

        }


        matomoSetup()
    }

    private fun checkForShowLiveIcon(isShow: Boolean) {
        playerView?.getLiveIconLayout().let {
            it?.visibility = if (isShow)
                View.VISIBLE
            else
                View.GONE
        }
    }

    /**
     * The hint text is set to the headline in both cases. Controls are hidden while the hint is
     * visible and shown again when it is hidden.
     */
    private fun showLiveHintLayout(isShow: Boolean) {
        Log.d(TAG, "showLiveHintLayout")
        val liveHintLayout = playerView?.getLiveHintLayout()
        liveHintLayout?.findViewById<TextView>(R.id.liveHintText)?.text = video?.videoInformation?.headline?.main ?: ""
        if (isShow) {
            floatPlayerManager?.hideControlLayout()
            liveHintLayout?.visibility = View.VISIBLE
        } else {
            floatPlayerManager?.showControlLayout()
            liveHintLayout?.visibility = View.GONE
        }
    }

    /**
     * Prepares the player for a newly fetched video. Volume and mute are taken from the floating
     * manager itself, and seekTime is forced to 0 so the next video starts from the beginning.
     */
    fun playNextPlayerViewSetUp() {
        isSameMatomoKey = false

        val url = currentVideoUrl
        val defaultVolume = floatPlayerManager?.defaultVolume ?: 10f
        val isMute = floatPlayerManager?.isMute ?: false

        if (this.floatPlayerManager == null) {
            floatPlayerManager = PlayerManager(
                    mContext,
                    "",
                    resources.getString(R.string.app_name),
                    url,
                    PlayerManagerCallBack(true, firebaseLogUtil, matomoUtil),
                    SystemUtils.getUUID(context)
            )

            floatPlayerManager!!.liveOrFloat = true
        } else {
            floatPlayerManager!!.contentURL = url
        }

        floatPlayerManager!!.setVideoSizeListener(object : VideoSizeListener {
            override fun getVideoSize(width: Int, height: Int) {

                Log.i("test", "getVideoSize width $width $height")
                matomoUtil.ma_w = width
                matomoUtil.ma_h = height
            }

        })
        floatPlayerManager?.seekTime = 0L
        floatPlayerManager?.setDefaultVolume(defaultVolume, isMute)

        // Log metadata combines the current segment's headline and section, whether the video is
        // live or on demand, and section and column values read from video, with empty strings
        // where they are missing.
        val videoLogInfo = VideoLogInfo(videoId,
                currentVideoSegments?.headline ?: "",
                currentVideoSegments?.sectionName ?: "",
                "",
                "video_detail",
                if (video?.videoInformation?.isLive == true) "live" else "video",
                columnName,
                "landscape",
                "",
                sectionId,
                sectionName,
                "TV",
                "detail",
                false)

        floatPlayerManager?.initFloatingPlayer(mContext, playerView, true, videoLogInfo)
        // Mute is re-applied after initFloatingPlayer so the previous mute choice carries over to
        // the new video.
        floatPlayerManager?.isMute = isMute

        matomoSetup()
    }

    /**
     * The countdown is cancelled first so its onFinish cannot call playNextVideo after the player
     * has been released.
     */
    fun releaseFloatingPlayer() {
        autoPlayTimer?.cancel()
        playerView?.let {
            it.player?.release()
        }

        floatPlayerManager?.release()
        matomoUtil.matomoHandlerClear()
    }

    fun showAutoPlayLayout() {
        Log.d(TAG, "autoPlayNextVideo show ")
        isOnCompletion = true

        floatPlayerManager?.hideControlLayout()
        autoPlayLayout = playerView?.getAutoPlayLayout()
        val autoPlayText = autoPlayLayout?.findViewById<TextView>(R.id.auto_play_text)
        val cancelText = autoPlayLayout?.findViewById<TextView>(R.id.auto_play_cancel)
        val playNowText = autoPlayLayout?.findViewById<TextView>(R.id.auto_play_play_now)

        autoPlayLayout?.visibility = View.VISIBLE

        // The label shows whole seconds from integer division, for example 3100 gives 3, 2100
        // gives 2 and 1100 gives 1. onFinish then advances to the next video.
        val timer: CountDownTimer = object : CountDownTimer(3100, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                autoPlayText?.text = "將於 ${millisUntilFinished / 1000} 秒後播放下一段影片"
            }

            override fun onFinish() {
                //auto play next video
                playNextVideo()
            }
        }.start()
        autoPlayTimer = timer

        // Cancelling hides the overlay and restores controls, but leaves isOnCompletion true and
        // does not restart playback.
        cancelText?.setOnClickListener {
            timer.cancel()
            autoPlayLayout?.visibility = View.GONE
            floatPlayerManager?.showControlLayout()
        }

        playNowText?.setOnClickListener {
            timer.cancel()
            playNextVideo()
        }
    }


    /**
     * Returns the entry after the current segment's videoId. If the current segment is not found,
     * indexOfFirst gives -1 and plus(1) gives 0, so the first entry is returned.
     */
    private fun getNextVideoSegment(): VideoSegments? {
        if (videoList.isNullOrEmpty()) {
            Log.d(TAG, "getNextVideoSegment(), but videoList isNullOrEmpty")
            return null
        }
        val index =
                videoList?.indexOfFirst { it.videoId == currentVideoSegments?.videoId }?.plus(1)
                        ?: 1

        // With 3 entries and the current one at index 2, index becomes 3, which is not below the
        // size, so null ends the chain.
        return if (index < videoList!!.size) {
            videoList!![index]
        } else {
            null
        }
    }

    fun getVideoUrl(video: VideoContentModel?): String {
        return video?.videoInformation?.url?.play ?: ""
    }

    fun floatVideoOnResume() {
        floatPlayerManager?.onVideoResume()
    }

    /**
     * Pausing also stops the Matomo log handler through matomoLogHandlerControl(false, false).
     */
    fun floatVideoOnPause() {
        //stop the position
        floatPlayerManager?.onVideoPause()
        matomoUtil.matomoLogHandlerControl(false, false)
    }

    /**
     * The finished player is always released first. If the window was closed, or no next segment
     * exists, nothing else happens and the player stays released.
     */
    fun playNextVideo() {
        autoPlayLayout?.visibility = View.GONE
        floatPlayerManager?.showControlLayout()
        //release player (old is completion..)
        floatPlayerManager?.release()

        if (isFloatingClose) {
            //if the floating is close and current has finished...
            return
        }

        val nextVideoSegment = getNextVideoSegment()
        if (nextVideoSegment != null) {
            // videoId must be updated before initFetch, because the fetch requests content by this
            // field.
            this.currentVideoSegments = nextVideoSegment
            this.videoId = nextVideoSegment.videoId ?: ""
            matomoSetup()

            initFetch()
        }
    }

    private val sectionId: String
        get() = video?.videoInformation?.source?.sectionId ?: ""

    private val sectionName: String
        get() = video?.videoInformation?.source?.sectionName ?: ""

    private val columnName: String
        get() = video?.videoInformation?.source?.column ?: ""

    /**
     * Launched in GlobalScope on the main dispatcher. Every value the flow emits replaces video,
     * URL and live flag, resets metrics and restarts playback through playNextPlayerViewSetUp.
     */
    private fun initFetch() {
        Log.d(TAG, "initFetch")
        if (videoDetailViewModel != null) {
            GlobalScope.launch(Dispatchers.Main) {
                videoDetailViewModel.getVideoContentResponse(videoId).collect { videoContentModel ->
                    Log.d(TAG, "videoContentModel: $videoContentModel")
                    video = videoContentModel
                    //reset video info
                    currentVideoUrl = getVideoUrl(video)
                    isLiveFlow = video?.videoInformation?.isLive ?: false

                    // Starts a fresh Matomo session with a new id, ma_st 1, ma_ttp 0, and width
                    // and height at 0 until the size listener reports real values.
                    matomoUtil.matomoHandlerClear()
                    matomoUtil.updateMatomoId()
                    matomoUtil.ma_st = 1
                    matomoUtil.ma_ttp = 0
                    matomoUtil.ma_h = 0
                    matomoUtil.ma_w = 0

                    matomoSetup()

                    //play
                    playNextPlayerViewSetUp()
                }
            }
        }
    }

    /**
     * Passes the current manager, video, id and URL to matomoUtil under the miniplayer context. It
     * is called after each state change so logging reflects the latest values.
     */
    fun matomoSetup() {
        matomoUtil.setUp(floatPlayerManager, video, videoId, currentVideoUrl, "miniplayer")
    }

    private val channelId: String
        get() = video?.videoInformation?.source?.channelId ?: ""

    private val headline: String
        get() = video?.videoInformation?.headline?.main ?: ""

    private val contentImport: String
        get() = video?.videoInformation?.source?.channelNameChi ?: ""

    /**
     * Declared inner so it can read and write this view's flags and call its layout methods after
     * PlayerLogCallback has done its own logging.
     */
    inner class PlayerManagerCallBack(resetMatomo: Boolean, firebaseLogUtil: FirebaseLogUtil, matomoUtil: MatomoUtil) : PlayerLogCallback(resetMatomo, firebaseLogUtil, matomoUtil) {
        override fun playerCallBack(playerStatus: PlayerManager.PlayerStatus, isFullScreen: Boolean, startPosition: Long, position: Long, isMute: Boolean, videoLogInfo: VideoLogInfo) {
            super.playerCallBack(playerStatus, isFullScreen, startPosition, position, isMute, videoLogInfo)
            when (playerStatus) {
                // The live icon depends on isLiveFlow, set at hand-over and after each fetch.
                PlayerManager.PlayerStatus.ON_LOAD_COMPLETION -> {
                     checkForShowLiveIcon(isLiveFlow)
                }

                PlayerManager.PlayerStatus.ON_START -> {
                    isPlaying = true
                    isOnCompletion = false
                }
                PlayerManager.PlayerStatus.ON_RESUME -> isPlaying = true
                PlayerManager.PlayerStatus.ON_PAUSE -> isPlaying = false
                PlayerManager.PlayerStatus.ON_COMPLETION -> {
                    isOnCompletion = true

                    // A live video is refetched on completion. A non-live video shows the
                    // countdown only if the list is non-empty, the current segment is not equal to
                    // the last one, and playback was active; for [A, B, C] with C current, nothing
                    // follows.
                    if (isLiveFlow) {
                        //fetch
                        initFetch()
                    } else {
                        Log.i(TAG, "check videoList Play check :: $isPlaying")
                        videoList?.apply {
                            Log.i(TAG, "check videoList Play :: $isPlaying")
                            if (isNotEmpty() && currentVideoSegments != last() && isPlaying) {
                                //no auto play when the current video is the last one
                                showAutoPlayLayout()
                            }
                        }
                    }

                    // Cleared after the check, so a later completion autoplays only if ON_START or
                    // ON_RESUME arrived in between.
                    isPlaying = false
                }
                else -> {}
            }
        }
    }
}
