/*
 * Hosts a video player inside a floating window and keeps a shared MatomoUtil tracker in step with
 * the segment that is playing. A caller first passes the video data through setUpVideoData, then
 * the state of an existing PlayerManager through setUpFloatingPlayerView, which copies its URL,
 * position and volume into a player owned by this view. When a segment completes,
 * PlayerManagerCallBack may show a short countdown that leads to playNextVideo. That method picks
 * the following entry of videoList, fetches its details in callArticle and restarts the player
 * from zero. matomoSetup runs after each change of segment, id or URL, and releaseFloatingPlayer
 * stops the timer, the player and the tracker handler.
 */
package com.dorvarix.android.text.iet.widget.floatVideoWindow

import android.content.Context
import android.os.AsyncTask
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.VideoSizeListener
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.Constant
import com.dorvarix.android.text.iet.base.GetAsyncTask
import com.dorvarix.android.text.iet.exoplayer.PlayerLogCallback
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.util.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.GsonUtil
import com.dorvarix.android.text.iet.util.LoginUtils
import com.dorvarix.android.text.iet.util.MatomoUtil
import com.dorvarix.android.text.iet.util.TTFUtil
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R

import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Extends FloatRootView, and hands the two logging helpers to every PlayerManagerCallBack it
 * creates.
 */
class FloatContentView(context: Context, val matomoUtil: MatomoUtil, val firebaseLogUtil: FirebaseLogUtil) : FloatRootView(context, null) {

    val TAG = "FloatContentView"

    /**
     * Stream address given to the player. It is copied from the previous player in
     * setUpFloatingPlayerView and rebuilt by getVideoUrl after each fetch in callArticle.
     */
    var currentVideoUrl = ""
    var videoId = ""
    var title = ""
    var currentVideoSegments: VideoSegments? = null
    var currentVideoMenuItem: VideoMenu? = null
    var video: Video? = null
    var notificationPush: Boolean = false
    var notificationCreateTimes = ""
    var deeplink = false
    /**
     * True when the current video carries live data. It blocks auto-play on completion, decides
     * the live icon after loading, and is sent as includeLiveSegment in genAPIUrl.
     */
    var isLiveFlow = false
    /**
     * Set to true when taking over an existing player and to false when starting the next segment.
     */
    var isSameMatomoKey = false

    var floatClose: ImageView? = null
    var floatVideoLayout: FrameLayout? = null
    var playerView: CustomEXOPlayerView? = null
    var autoPlayLayout: View? = null
    var floatPlayerManager: PlayerManager? = null
    var videoList: MutableList<VideoSegments>? = null
    /**
     * Updated from player callbacks. Auto-play is offered only if this is still true when
     * completion arrives.
     */
    private var isPlaying = false
    /**
     * Kept so releaseFloatingPlayer can cancel a countdown that is still running.
     */
    private var autoPlayTimer: CountDownTimer? = null

    /**
     * The layout must be inflated into this view before the lookups can find anything.
     * autoPlayLayout is resolved later, from playerView.
     */
    init {
        inflate(context, R.layout.video_floatwindow, this)
        floatClose = findViewById(R.id.floatClose)
        floatVideoLayout = findViewById(R.id.floatVideoPlayerLayout)
        playerView = findViewById(R.id.floatPlayerView)
    }

    /**
     * Only stores values and creates no player, so setUpFloatingPlayerView must follow before
     * anything plays. matomoSetup at the end uses whatever player and URL are already held.
     */
    fun setUpVideoData(
        entryVideo: Video?,
        videoId: String,
        title: String,
        currentVideoSegments: VideoSegments?,
        currentVideoMenuItem: VideoMenu?,
        videoList: MutableList<VideoSegments>?,
        deeplink: Boolean,
        notificationPush: Boolean,
        notificationCreateTimes: String
    ) {
        video = entryVideo
        this.videoId = videoId
        this.title = title
        this.currentVideoMenuItem = currentVideoMenuItem
        this.currentVideoSegments = currentVideoSegments
        this.videoList = videoList

        this.notificationPush = notificationPush
        this.notificationCreateTimes = notificationCreateTimes
        this.deeplink = deeplink

        matomoSetup()
    }


    /**
     * Lets the parent handle the event first, then always returns true so this view keeps
     * receiving the rest of the gesture.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        when(event?.action){
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE->{

            }
        }
        return true
    }

    /**
     * Writes the given key and two values into the shared MatomoUtil. callArticle later overwrites
     * them with a fresh random key and st 1, ttp 0.
     */
    fun setUpFloatingMatomoLog(matomoKey: String, maST: Int, maTTP: Int) {

        matomoUtil.setMatomoId(matomoKey)
        matomoUtil.setMa_st(maST)
        matomoUtil.setMa_ttp(maTTP)

    }

    /**
     * When playerManager is null, the copied values fall back to an empty URL, position 0, volume
     * 10.0 and unmuted.
     */
    fun setUpFloatingPlayerView(playerManager: PlayerManager?, isPlaying: Boolean) {
        // take over the state of the given player
        isSameMatomoKey = true
        currentVideoUrl = playerManager?.getContentURL() ?: ""
        var currentPos = playerManager?.getSeekTime() ?: 0L
        var defaultVolume = playerManager?.getDefaultVolume() ?: 10.0f
        var isMute = playerManager?.getIsMute() ?: false

        // The view's own player is built only once, with a callback that does not reset tracking.
        // Later calls only swap the URL.
        if (floatPlayerManager == null) {
            floatPlayerManager = PlayerManager(
                context,
                "", context.resources.getString(
                    R.string.app_name
                ),
                currentVideoUrl,
                PlayerManagerCallBack(false, firebaseLogUtil, matomoUtil)
            )
        } else {
            floatPlayerManager?.setContentURL(currentVideoUrl)
        }

        // Reports each video's pixel width and height to the tracker.
        floatPlayerManager?.setVideoSizeListener(
            object : VideoSizeListener {
                override fun getVideoSize(videoWidth: Int, videoHeight: Int) {
                    Log.i(
                        "test",
                        "getVideoSize width $videoWidth $videoHeight"
                    )
                    matomoUtil.setMa_w(videoWidth)
                    matomoUtil.setMa_h(videoHeight)
                }
            }
        )
        floatPlayerManager?.setSeekTime(currentPos)
        floatPlayerManager?.setDefaultVolume(defaultVolume, isMute)

        //check isLiveFLow
        val isLive: Boolean = video?.liveSegment?.liveData != null
        // A video counts as live here whenever its live segment has live data, whatever the
        // status. The icon stays hidden until ON_LOAD_COMPLETION checks again.
        isLiveFlow = isLive
        checkForShowLiveIcon(false)

        // Live data with any status other than "live" shows the hint and releases the player
        // instead of playing. Otherwise a copied position above zero, such as 42000, starts the
        // player there. A position of 0 only shows the cover image and leaves the player
        // uninitialised.
        if (isLive && !video?.liveSegment?.liveData?.status.equals("live")) {
            showLiveHintLayout(true)
            floatPlayerManager?.release()
        }else{
            showLiveHintLayout(false)
            if (currentPos >0){
                val videoLogInfo =
                    VideoLogInfo(videoId, currentVideoSegments?.headline ?: "", currentVideoSegments?.sectionName ?: "")
                floatPlayerManager?.initFloatingPlayer(context, playerView, isPlaying, videoLogInfo)

            }else{
                if (video != null) {
                    Glide.with(context).load(video!!.coverImageUrl).into(findViewById<ImageView>(R.id.thumbnail))
                    findViewById<ImageView>(R.id.thumbnail).visibility = View.VISIBLE
                }
            }
        }
        matomoSetup()

    }

    /**
     * The argument matters only when the video has a live segment; without one the icon layout is
     * hidden whatever is passed. The glyph is applied before the visibility is set.
     */
    private fun checkForShowLiveIcon(isLive: Boolean) {
        val liveData = video?.liveSegment
        val liveIconLayout = playerView?.getLiveIconLayout()
        val liveIcon = liveIconLayout?.findViewById<TextView>(R.id.playerLiveIcon)
        if (liveIcon != null) {
            TTFUtil.setTTFView(liveIcon, '\uE962', resources)
        }
        if (liveData != null) {
            liveIconLayout?.visibility = if (isLive) View.VISIBLE else View.GONE
        }else{
            liveIconLayout?.visibility = View.GONE
        }
    }

    /**
     * Shows or hides the hint overlay and sets the player controls the opposite way. The hint text
     * is the live data lead, or empty when there is none.
     */
    private fun showLiveHintLayout(show: Boolean) {
        Log.d(TAG, "showLiveHintLayout")
        val liveHintLayout = playerView?.getLiveHintLayout()
        val liveHintText = liveHintLayout?.findViewById<TextView>(R.id.liveHintText)
        liveHintText?.text = video?.liveSegment?.liveData?.lead ?: ""
        if (show) {
            floatPlayerManager?.hideControlLayout()
            liveHintLayout?.visibility = View.VISIBLE
        } else {
            floatPlayerManager?.showControlLayout()
            liveHintLayout?.visibility = View.GONE
        }
    }

    /**
     * Runs after callArticle has loaded the next video and rebuilt currentVideoUrl. Unlike
     * setUpFloatingPlayerView, it keeps the current volume and mute, starts at position 0 and
     * always autoplays. A player created here gets a callback built with reset set to true.
     */
    private fun playNextPlayerViewSetUp() {
        isSameMatomoKey = false
        val defaultVolume = floatPlayerManager?.getDefaultVolume() ?: 10.0f
        val isMute = floatPlayerManager?.getIsMute() ?: false

        if (floatPlayerManager == null) {
            floatPlayerManager = PlayerManager(
                context,
                "", context.resources.getString(
                    R.string.app_name
                ),
                currentVideoUrl,
                PlayerManagerCallBack(true, firebaseLogUtil, matomoUtil)
            )
        } else {
            floatPlayerManager?.setContentURL(currentVideoUrl)
        }

        floatPlayerManager?.setVideoSizeListener(
            object : VideoSizeListener {
                override fun getVideoSize(videoWidth: Int, videoHeight: Int) {
                    Log.i(
                        "test",
                        "getVideoSize width $videoWidth $videoHeight"
                    )
                    matomoUtil.setMa_w(videoWidth)
                    matomoUtil.setMa_h(videoHeight)
                }
            }
        )
        floatPlayerManager?.setSeekTime(0L)
        floatPlayerManager?.setDefaultVolume(defaultVolume, isMute)
        val videoLogInfo = VideoLogInfo(videoId, currentVideoSegments?.headline ?: "", currentVideoSegments?.sectionName ?: "")
        floatPlayerManager?.initFloatingPlayer(context, playerView, true, videoLogInfo)
        matomoSetup()

    }

    /**
     * Cancels the countdown first so that a pending onFinish cannot start the next segment after
     * release.
     */
    fun releaseFloatingPlayer() {
        autoPlayTimer?.cancel()
        floatPlayerManager?.release()
        matomoUtil.matomoHandlerClear()

    }

    /**
     * Hides the controls and shows the overlay, then counts down 3100 ms in 1000 ms ticks. With
     * integer division the text reads about 3, 2 and then 1 second before onFinish calls
     * playNextVideo.
     */
    private fun showAutoPlayLayout() {
        Log.d(TAG, "autoPlayNextVideo show ")
        floatPlayerManager?.hideControlLayout()
        autoPlayLayout = playerView?.autoPlayLayout
        val autoPlayText = autoPlayLayout?.findViewById<TextView>(R.id.auto_play_text)
        val autoPlayCancel = autoPlayLayout?.findViewById<TextView>(R.id.auto_play_cancel)
        val autoPlayNow = autoPlayLayout?.findViewById<TextView>(R.id.auto_play_play_now)
        autoPlayLayout?.visibility = View.VISIBLE

        val timer = object : CountDownTimer(3100, 1000) {
            override fun onTick(millis: Long) {
                autoPlayText?.text = "將於 " + millis / 1000 + " 秒後播放下一段影片"
            }

            override fun onFinish() {
                playNextVideo()
            }
        }.start()
        autoPlayTimer = timer

        // Cancel stops the countdown and brings back the controls, leaving the finished player as
        // it is. Play now skips the wait.
        autoPlayCancel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                timer.cancel()
                autoPlayLayout?.visibility = View.GONE
                floatPlayerManager?.showControlLayout()
            }
        })
        autoPlayNow?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                timer.cancel()
                playNextVideo()
            }
        })

    }

    /**
     * Returns the entry right after the first one equal to currentVideoSegments. For a list of
     * three with the current entry at index 1, index 2 is returned. It returns null when the list
     * is null, when the current segment is not in it, or when it is the last entry.
     */
    private fun getNextVideoSegment(): VideoSegments? {
        if (videoList != null) {
            for ((index, videoSegment) in videoList!!.withIndex()) {
                if (videoSegment == currentVideoSegments) {
                    if (index + 1 < videoList!!.size) {
                        return videoList!![index + 1]
                    }
                }
            }
        }
        return null
    }

    /**
     * Builds the stream address from the video's name and id. The name is cut at its first dot,
     * trimmed of spaces and control characters, and given an .m3u8 ending; a name with no dot is
     * used whole. The id is rounded down to a multiple of 5000 for the folder, so 12345 gives
     * 10000. A non-numeric id throws inside the try and leaves the result empty, as does a null
     * video.
     */
    private fun getVideoUrl(): String {
        var url = ""

        try {
            if (video != null) {

                val stringArray: Array<String>?

                stringArray = video?.name?.split(".")?.toTypedArray()

                Log.i(TAG, "check videoSplit 22 :: " + video?.name.toString())
                Log.i(TAG, "check videoSplit :: " + stringArray?.get(0))

                val urlName = stringArray?.get(0)?.trim { it <= ' ' } + ".m3u8"
                val template =
                    "https://cdn.example/p1prod/SEGMENT/VIDEOID/FILENAME"
                val segmentInt = videoId.toInt() / 5000 * 5000
                url = template.replace("SEGMENT", segmentInt.toString()).replace("VIDEOID", videoId)
                    .replace("FILENAME", urlName)
            }
            Log.d("test", "m3u8 url : $url")
        } catch (ex: Exception) {
            ex.fillInStackTrace()
        }

        return url
    }

    /**
     * Passes lifecycle events through to the player. Only the pause path also calls into the
     * tracker's log handler.
     */
    fun floatVideoOnResume() {
        floatPlayerManager?.onVideoResume()
    }

    fun floatVideoOnPause() {
        floatPlayerManager?.onVideoPause()
        matomoUtil.matomoLogHandlerControl(false, false)
    }

    /**
     * isLiveFlow here still reflects the previous video, because the fetch has not happened yet,
     * and it is sent in the request URL. The callback resets the tracker with a new random key and
     * zeroed values, parses the response into video and rebuilds the stream URL. Only then does it
     * set up the player, so playback waits for the request.
     */
    private fun callArticle() {
        isLiveFlow = video?.liveSegment != null

        val url = genAPIUrl()

        GetAsyncTask(GetAsyncTask.GetAsyncCallback {
            matomoUtil.matomoHandlerClear()
            matomoUtil.setMatomoId(MatomoUtil.genRandomVideoPlayLogKey())
            matomoUtil.setMa_st(1)
            matomoUtil.setMa_ttp(0)
            matomoUtil.setMa_h(0)
            matomoUtil.setMa_w(0)

            video = GsonUtil.jsonToVideo(it)
            currentVideoUrl = getVideoUrl()
            matomoSetup()
            playNextPlayerViewSetUp()

        }, url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Builds the details request for videoId from the screen size, app version, device id, login
     * token and a source label. The label is chosen in this order: PM for a push, App Link for a
     * deep link, otherwise Native App.
     */
    private fun genAPIUrl(): String {
        var encodedSource: String?
        val suffix: String?
        var parsedDate = ""
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            metrics
        )
        val height = metrics.heightPixels
        val width = metrics.widthPixels
        val appVersion = SystemUtils.getVersionName(context)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val newFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
        encodedSource = ""
        try {
            if (notificationPush) {
                encodedSource = URLEncoder.encode("PM", "utf-8")
            } else if (deeplink) {
                encodedSource = URLEncoder.encode("App Link", "utf-8")
            } else {
                encodedSource = URLEncoder.encode("Native App", "utf-8")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            encodedSource = ""
        }
        // The notification time is converted to the compact pattern only when it is neither empty
        // nor the text null in any letter case. A parse failure leaves pushId empty.
        if (!notificationCreateTimes.equals(
                "null", true
            ) && !notificationCreateTimes.equals("", true)
        ) {
            try {
                val date = dateFormat.parse(notificationCreateTimes)
                parsedDate = newFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        // Both branches build the same query, except that a logged-out user sends an empty userId.
        if (LoginUtils.isLogin(context)) {
            suffix =
                "?userId=" + LoginUtils.getUserId() + "&deviceId=" + SystemUtils.getUUID(context) + "&os=android&mobileScreen=" + width + "x" + height + "&token=" + LoginUtils.getToken() + "&appVersion=" + appVersion + "&source=" + encodedSource + "&pushId=" + parsedDate + "&isLogData=false&&includeLiveSegment=$isLiveFlow&" + Constant.getEncryptContent()
        } else {
            suffix =
                "?userId=&deviceId=" + SystemUtils.getUUID(context) + "&os=android&mobileScreen=" + width + "x" + height + "&token=" + LoginUtils.getToken() + "&appVersion=" + appVersion + "&source=" + encodedSource + "&pushId=" + parsedDate + "&isLogData=false&&includeLiveSegment=$isLiveFlow&" + Constant.getEncryptContent()
        }

        return "https://api.example/iet-app/text-api-iet-v5/online-video/" + videoId + suffix
    }


    /**
     * Called from the countdown's onFinish and from the Play now button. It clears the overlay and
     * releases the current player before looking for the next entry. When there is none, the
     * player stays released and nothing else changes.
     */
    fun playNextVideo() {
        autoPlayLayout?.visibility = View.GONE
        floatPlayerManager?.showControlLayout()
        floatPlayerManager?.release()
        val next = getNextVideoSegment()
        if (next != null) {
            currentVideoSegments = next
            videoId = next.videoId ?: ""
            matomoSetup()
            callArticle()
        }
    }

    /**
     * Pushes the current player, segment, id, URL and live status into the tracker. Call it after
     * any of these change.
     */
    private fun matomoSetup() {
        val status: String? = video?.liveSegment?.liveData?.status
        matomoUtil.setUp(floatPlayerManager, currentVideoSegments, videoId, currentVideoUrl, status)
    }

    /**
     * resetMatomo is true for players created on the next-segment path and false when taking over
     * an existing player. The base class handles every status before the branches below.
     */
    inner class PlayerManagerCallBack constructor(resetMatomo: Boolean, firebaseLogUtil: FirebaseLogUtil, matomoUtil: MatomoUtil) :
        PlayerLogCallback(resetMatomo, firebaseLogUtil, matomoUtil) {

        override fun playerCallBack(
            playerStatus: PlayerManager.PlayerStatus,
            isFullScreen: Boolean,
            startPosition: Long,
            position: Long,
            isMute: Boolean,
            videoLogInfo: VideoLogInfo
        ) {
            super.playerCallBack(playerStatus, isFullScreen, startPosition, position, isMute, videoLogInfo)

            when (playerStatus) {
                PlayerManager.PlayerStatus.ON_PAUSE -> {
                    isPlaying = false
                }
                // Live icon visibility is decided only once loading completes.
                PlayerManager.PlayerStatus.ON_LOAD_COMPLETION -> {
                    checkForShowLiveIcon(isLiveFlow)
                }
                PlayerManager.PlayerStatus.ON_START -> {
                    isPlaying = true
                }
                PlayerManager.PlayerStatus.ON_RESUME -> {
                    isPlaying = true
                }
                // Auto-play is offered only for a non-live video with a list, when the current
                // entry is not the list's last and the player was still marked playing. isPlaying
                // is then cleared, so a later completion without a new start does not show it
                // again.
                PlayerManager.PlayerStatus.ON_COMPLETION -> {
                    if (!isLiveFlow) {
                        Log.i(TAG, "check videoList Play check :: $isPlaying")
                        if (videoList != null) {
                            Log.i(TAG, "check videoList Play :: $isPlaying")
                            if (currentVideoSegments != videoList!![videoList!!.size - 1] && isPlaying) {
                                showAutoPlayLayout()
                            }
                        }
                    }
                    isPlaying = false
                }
                else -> {
                }
            }
        }
    }
}
