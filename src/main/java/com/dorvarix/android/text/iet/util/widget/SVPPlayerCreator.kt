/*
 * Shows a mini video banner, inflated from a data-binding layout and placed into a supplied
 * LinearLayout, that presents a list of SvpDisplayModel items one at a time and plays their
 * preview through a PlayerManager. setData or setDataWithoutInitPlayer stores the list and start
 * index; initPlayer fills the banner and wires its clicks, and the player itself is built lazily
 * in firstStartVideo, from initPlayer when canPlayNext is set or from videoResume when no player
 * exists. The inner PlayerManagerCallBack turns player status into _isPlaying, button icons and
 * the progress bar, and on completion runs a countdown that advances nextPlayPosition and calls
 * playNextVideo. Closing the banner stores a timestamp in preferences, and checkNotClosedBefore
 * then keeps the banner hidden unless fromTvDetail is set. Analytics go through one shared
 * FirebaseLogUtil that is cleared before each event.
 */
package com.dorvarix.android.text.iet.util.widget

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.exoplayer.LiveBannerPlayerLogCallback
import com.dorvarix.android.text.iet.model.content.SvpDisplayModel
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.android.text.iet.widget.view.loadSvgFile
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.LiveBannerBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The banner root is re-added to view by setView each time a player is initialised.
 * svpPlayerCallBack is consulted only from initPlayer, when auto-play is allowed and the data did
 * not come from TV detail.
 */
class SVPPlayerCreator(
    private val context: Context,
    val view: LinearLayout,
    private val svpPlayerCallBack: SVPPlayerCallBack? = null
) {
    /**
     * Used only by setIsClose. checkNotClosedBefore tests only whether the stored string is empty,
     * so the formatted text is never parsed back here.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Created once in startProgressBar and reused. It is posted on the main-looper handler, so its
     * view updates run on the UI thread about once a second.
     */
    private var progressBarRunnable: Runnable? = null
    private val progressBarHandler = Handler(Looper.getMainLooper())
    private val progressBarDelay = 1000L

    /**
     * Set by PlayerManagerCallBack from player status, and also cleared by videoRelease,
     * closeBanner and the placeholder branch of initPlayer. Play/pause toggling and videoResume
     * both branch on it.
     */
    private var _isPlaying = false
        get() {
            return field
        }
    val isPlaying: Boolean get() = _isPlaying

    /**
     * SVP after a normal setData and MULTITASK when the data comes from TV detail or
     * continuePlayerFromTvDetail. It becomes null on closeBanner, and setDataWithoutInitPlayer
     * leaves it unchanged.
     */
    var currentDataSource: SvpPlayerDataSource? = null
    /**
     * Emptied by hideVideoBanner, after which the index checks in videoResume and closeBanner
     * fail.
     */
    var displayModelList: List<SvpDisplayModel> = listOf()
        private set

    /**
     * Null until firstStartVideo or continuePlayerFromTvDetail supplies one, and reset to null by
     * videoRelease. hideAndPauseBanner and showAndResumeBanner do nothing while it is null.
     */
    private var playerManager: PlayerManager? = null
    /**
     * Inflated once with no parent. setView detaches and re-adds its root instead of inflating
     * again.
     */
    internal var binding: LiveBannerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_banner, null, false)
    private var countDownTimer: CountDownTimer? = null
    /**
     * Total countdown length in milliseconds before the next item starts automatically after a
     * completion.
     */
    private var countDown = 3000L
    /**
     * Set true only by playNextVideo. initPlayer then creates the player immediately and resets
     * the flag, so a plain setData only prepares the banner.
     */
    private var canPlayNext = false
    /**
     * Index of the item the banner currently shows and plays. setNextVideoLayout advances it with
     * wrap-around when a video completes.
     */
    var nextPlayPosition = 0
        private set

    private val preferencesUtils = PreferencesUtils.getInstance(context)
    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private var firebaseLogUtil = FirebaseLogUtil.newInstance(context, firebaseAnalytics)
    /**
     * Pending seek handed to the first player that videoResume creates, then cleared so later
     * restarts begin from the start.
     */
    private var fromTvSeekTime: Int? = null
    /**
     * When true, the closed-before check is bypassed, auto-play is not requested, volume follows
     * the stored universal mute setting and analytics report the "TV" tab.
     */
    var fromTvDetail = false

    private val TAG = javaClass.simpleName

    /**
     * A single callback instance is shared by every PlayerManager this class creates or adopts.
     */
    private var playerCallback: LiveBannerPlayerLogCallback = PlayerManagerCallBack(firebaseLogUtil)

    private var articleDetailCallBack: LiveBannerUtil.ArticleDetailCallBack? = null
    private var floatViewManagerCallBack: VideoUtil.FloatViewManagerCallBack? = null

    /**
     * Banner may only play on the news or home destination, while nothing is playing
     * and the banner has not been closed before.
     */
    fun canPlay(): Boolean {
        // When the current activity is not MainActivity, the destination check is skipped and only
        // the play state and closed flag decide.
        val activity: Activity? = PreferencesUtils.getActivity(context)
        if (activity is MainActivity) {
            val navHostFragment =
                activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // A missing destination yields "", which matches neither string resource, so canPlay
            // returns false.
            val label: CharSequence = navHostFragment.navController.currentDestination?.label ?: ""
            if (label != context.getString(R.string.bottom_item2) && label != context.getString(R.string.home)) {
                return false
            }
        }
        return !_isPlaying && checkNotClosedBefore()
    }

    /**
     * Inital Function with/without playable videos
     * @param svpPlayerList needed to play card list
     * @param position is the play positon for List card, in default is 0
     * @param seekTime is needed if call for video resumed
     * @param fromTvDetail true for prevent auto play
     */
    fun setData(svpPlayerList: List<SvpDisplayModel>, position: Int = 0, seekTime: Int = 0, fromTvDetail: Boolean = false) {
        // An empty list is ignored and the previous state is kept. Otherwise position must be a
        // valid index, because displayModelList[position] is read directly.
        if (svpPlayerList.isNotEmpty()) {
            currentDataSource = if (fromTvDetail) SvpPlayerDataSource.MULTITASK else SvpPlayerDataSource.SVP
            nextPlayPosition = position
            displayModelList = svpPlayerList
            this@SVPPlayerCreator.fromTvDetail = fromTvDetail
            fromTvSeekTime = seekTime
            // canPlayNext is normally false here, so this only sets up the banner. The player is
            // created later by videoResume, for example from the play button.
            initPlayer(displayModelList[position], seekTime)
        }
    }

    /**
     * Inital Function without playable videos
     */
    fun setDataWithoutInitPlayer(
        svpPlayerList: List<SvpDisplayModel>,
        position: Int = 0,
        seekTime: Int = 0,
        fromTvDetail: Boolean = false,
    ) {
        if (svpPlayerList.isNotEmpty()) {
            nextPlayPosition = position
            displayModelList = svpPlayerList
            this@SVPPlayerCreator.fromTvDetail = fromTvDetail
            fromTvSeekTime = seekTime

            // No player is built here. A later tap on play reaches videoResume, which creates the
            // player from nextPlayPosition and fromTvSeekTime.
            binding.tvLiveBannerText.text = svpPlayerList.getOrNull(position)?.headline ?: ""
            setPlayButtonListener(svpPlayerList[position])
            setCloseBannerOnClickListener(svpPlayerList[position])

            val openDetailPage = View.OnClickListener { initDetailPage() }
            binding.apply {
                liveBanner.setOnClickListener(openDetailPage)
                liveBannerImage.setOnClickListener(openDetailPage)
                animalDetailView.setOnClickListener(openDetailPage)
            }
        }
    }


    /**
     * Real Init player with playable videos
     * @param svpPlayer needed to play card list
     * @param seekTime is needed if call for video resumed
     */
    private fun initPlayer(svpPlayer: SvpDisplayModel, seekTime: Int = 0) {
        binding.apply {
            // A stored close timestamp hides the banner and stops here. With fromTvDetail the
            // check always passes.
            if (!checkNotClosedBefore()) {
                liveBanner.visibility = View.GONE
                return
            }
            // Releases any previous player and resets the progress bar before the banner is reused
            // for another item.
            videoRelease()
            setView()
            // Catches calls that arrive after hideVideoBanner has emptied the list, so nothing is
            // shown or started.
            if (displayModelList.isEmpty()) {
                canPlayNext = false
                return
            }
            val imagePath = ImagePathUtil.getImagePath(
                context,
                svpPlayer.imagePrefix, svpPlayer.imageCover, false
            )
            liveBanner.visibility = View.VISIBLE
            playerView.visibility = View.VISIBLE
            liveAnimation.visibility = View.GONE
            liveBadgeLayout.liveBadgeLayout.visibility = View.GONE

            setNormalPlayButton()

            val openDetailPage = View.OnClickListener {
                initDetailPage()
            }
            liveBanner.setOnClickListener(openDetailPage)
            liveBannerImage.setOnClickListener(openDetailPage)
            animalDetailView.setOnClickListener(openDetailPage)
            tvLiveBannerText.text = svpPlayer.headline
            tvLiveBannerText.maxLines = 2

            setPlayButtonListener(svpPlayer)
            setCloseBannerOnClickListener(svpPlayer)

            binding.tvPlayBtn.loadSvgFile(R.drawable.icon_play_svg)
            // There are three cases. When auto-play is allowed outside TV detail, the decision
            // goes to the callback and no cover is loaded here. When offline or in simple mode,
            // the simple-mode overlay is shown. Otherwise the cover image, or a placeholder, is
            // loaded.
            if (VideoUtil.canAutoPlay(context) && !fromTvDetail) {
                svpPlayerCallBack?.isAutoPlay(svpPlayer)
            } else if (!ConnectivityUtil.isConnected(context) || preferencesUtils.isSimpleModeEnable()) {
                clSimpleMode.visibility = View.VISIBLE
            } else {
                if (imagePath.isNotEmpty()) {
                    Picasso.get().load(Uri.parse(imagePath))
                        .into(liveBannerImage, object : Callback {
                            override fun onSuccess() {
                            }

                            override fun onError(e: Exception) {
                            }
                        })
                } else {
                    // Reads the placeholder from the app files directory and falls back to the
                    // bundled drawable if that file cannot be loaded.
                    Picasso.get().load(File(context.filesDir.absolutePath + "/video/image/video_placeholder_16_9.png")).error(R.drawable.video_placeholder_16_9).into(liveBannerImage)
                    _isPlaying = false
                }
            }
            // Only the playNextVideo path sets canPlayNext, so the next item starts playing at
            // once. The seek is 0 there, because playNextVideo passes no seek.
            if (canPlayNext) {
                firstStartVideo(svpPlayer, seekTime, imagePath)
                canPlayNext = false
            }
        }
    }
    /**
     * The tap toggles based on _isPlaying. videoResume builds the player when none exists, and the
     * icon updates later when the player reports ON_START or ON_RESUME. The event records the
     * action just taken, and progress_to is "" when no player exists.
     */
    private fun setPlayButtonListener(svpPlayer: SvpDisplayModel) {
        binding.apply {
            tvPlayBtn.setOnClickListener {
                playerView.hideController()
                val tapElement: String
                if (_isPlaying) {
                    videoPause()
                    tapElement = "pause"
                } else {
                    articleDetailCallBack?.onPlayClicked()
                    videoResume()
                    tapElement = "play"
                }
                firebaseLogUtil.clear().apply {
                    putString("screen_name", "miniplayer")
                    putString("content_type", "video")
                    putString("position", "miniplayer")
                    putString("screen_orientation", "landscape")
                    putString("content_id", svpPlayer.videoId)
                    putString("title", svpPlayer.headline)
                    putString("content_import", svpPlayer.channelChiName)
                    putString("source_sec", svpPlayer.sectionName)
                    putString("bot_tab", if (fromTvDetail) "TV" else "新聞")
                    putString("progress_to", playerManager?.getSeekTimeInSecond()?.toString() ?: "")
                    putString("program", svpPlayer.columnName)
                    putString("tap_element", tapElement)
                    putString("event_id", "3025")
                }.logEvent("play_pause_click")
            }
        }
    }

    private fun setCloseBannerOnClickListener(svpPlayer: SvpDisplayModel) {
        binding.apply {
            // closeBanner empties displayModelList, but svpPlayer was captured when the listener
            // was set, so the event still has the item's fields.
            liveBannerCancel.setOnClickListener {
                closeBanner()
                firebaseLogUtil.clear().apply {
                    putString("screen_name", "video_listing")
                    putString("content_type", "live")
                    putString("content_id", svpPlayer.videoId)
                    putString("program", svpPlayer.columnName)
                    putString("bot_tab", if (fromTvDetail) "TV" else "新聞")
                    putString("main_tab", svpPlayer.sectionName)
                    putString("screen_orientation", "landscape")
                    putString("event_id", "3401")
                }.logEvent("live_banner_close")
            }
        }
    }

    /**
     * Auto play next video, play cover is hided
     */
    internal fun playNextVideo() {
        // nextPlayPosition was already advanced by setNextVideoLayout when the previous video
        // completed, so this starts the item that the banner is previewing.
        if (displayModelList.isNotEmpty()) {
            binding.animalDetailView.visibility = View.VISIBLE
            canPlayNext = true
            initPlayer(displayModelList[nextPlayPosition])
        }
    }

    /**
     * Set Count Down Timer While Video Completed
     */
    private fun setPlayerNextBtnTimer(videoLogInfo: VideoLogInfo) {
        // Cancelling first keeps a single countdown alive if completion is reported twice.
        countDownTimer?.cancel()
        binding.pbPlayNext.progress = 0
        showPlayNextButton(videoLogInfo)
        countDownTimer = object : CountDownTimer(countDown, 10L) {
            override fun onTick(millisUntilFinished: Long) {
                // Fills the bar from 0 to 100 over the countdown. For example, with countDown 3000
                // and 1200 ms remaining, (1800*100/3000) gives 60.
                binding.pbPlayNext.progress = ((countDown - millisUntilFinished) * 100 / countDown).toInt()
            }

            override fun onFinish() {
                // Starts the item already selected by showPlayNextButton.
                playNextVideo()
            }
        }.start()
    }

    /**
     * Stop Count Down Timer and restore the normal play button
     */
    private fun cancelPlayerNextBtnTimer() {
        // Called from videoPause and hideVideoBanner, so pausing or hiding stops any pending
        // auto-advance and restores the plain play button.
        countDownTimer?.cancel()
        setNormalPlayButton()
    }

    /**
     * Change play button to playNext button while Video Completed
     */
    private fun showPlayNextButton(videoLogInfo: VideoLogInfo) {
        binding.apply {
            pbPlayNext.visibility = View.VISIBLE
            tvPlayNextBtn.visibility = View.VISIBLE
            tvPlayBtn.visibility = View.GONE
            // Advances the index and previews the next item's headline and cover while the
            // countdown runs.
            setNextVideoLayout()
            setPlayNextButton(videoLogInfo)
        }
    }

    private fun setNextVideoLayout() {
        // Wraps to the start. With size 3, index 2 becomes 0 and index 0 becomes 1. A one-item
        // list stays at 0.
        if (nextPlayPosition < displayModelList.size - 1) {
            nextPlayPosition += 1
        } else {
            nextPlayPosition = 0
        }
        val svpPlayer = displayModelList[nextPlayPosition]
        setSvpLayout(svpPlayer)
    }

    private fun setSvpLayout(svpPlayer: SvpDisplayModel) {
        binding.apply {
            tvLiveBannerText.text = svpPlayer.headline
            tvLiveBannerText.maxLines = 2
            val imagePath = ImagePathUtil.getImagePath(
                context,
                svpPlayer.imagePrefix, svpPlayer.imageCover, false
            )
            if (imagePath.isNotEmpty()) {
                // The overlay is hidden only when a cover image exists. playNextVideo makes it
                // visible again before playing.
                animalDetailView.visibility = View.INVISIBLE
                Picasso.get().load(Uri.parse(imagePath))
                    .placeholder(R.drawable.default_image).error(R.drawable.default_image)
                    .into(liveBannerImage)
            } else {
                Picasso.get().load(R.drawable.default_image).into(liveBannerImage)
            }

            val openDetailPage = View.OnClickListener {
                initDetailPage()
            }
            liveBanner.setOnClickListener(openDetailPage)
            liveBannerImage.setOnClickListener(openDetailPage)
            animalDetailView.setOnClickListener(openDetailPage)
            // Unlike initPlayer, this also makes the simple-mode overlay open the detail page.
            clSimpleMode.setOnClickListener(openDetailPage)
        }
    }

    private fun setPlayNextButton(videoLogInfo: VideoLogInfo) {
        binding.apply {
            pbPlayNext.setOnClickListener {
                // Cancelling prevents onFinish from calling playNextVideo a second time.
                // videoLogInfo describes the video that just completed, not the one about to
                // start.
                countDownTimer?.cancel()
                playNextVideo()
                firebaseLogUtil.clear().apply {
                    putString("screen_name", "miniplayer")
                    putString("content_type", "video")
                    putString("position", "miniplayer")
                    putString("screen_orientation", "landscape")
                    putString("content_id", videoLogInfo.videoId)
                    putString("title", videoLogInfo.headline)
                    putString("content_import", videoLogInfo.channelChiName)
                    putString("source_sec", videoLogInfo.sectionName)
                    putString("bot_tab", if (fromTvDetail) "TV" else "新聞")
                    putString("progress_to", playerManager?.getSeekTimeInSecond()?.toString() ?: "")
                    putString("program", videoLogInfo.columnName)
                    putString("tap_element", "next")
                    putString("event_id", "3025")
                }.logEvent("play_pause_click")

            }
        }
    }

    /**
     * Change play button back to normal play button
     */
    private fun setNormalPlayButton() {
        binding.apply {
            pbPlayNext.visibility = View.GONE
            tvPlayNextBtn.visibility = View.GONE
            tvPlayBtn.visibility = View.VISIBLE
        }
    }

    private fun closeBanner() {
        // setIsClose runs before hideVideoBanner. The index check runs before hideVideoBanner
        // empties the list, so the floating-video callback still receives the current item.
        currentDataSource = null
        setIsClose()
        if (nextPlayPosition < displayModelList.size) {
            _isPlaying = false
            floatViewManagerCallBack?.onCloseFloatingVideo(VideoUtil.convertToVideoSegment(displayModelList[nextPlayPosition]))
        }
        hideVideoBanner()
    }

    fun setFloatViewManagerCallBack(floatViewManagerCallBack: VideoUtil.FloatViewManagerCallBack) {
        this.floatViewManagerCallBack = floatViewManagerCallBack
    }

    /**
     * Passes the current play state and content position to the detail page, logs four analytics
     * events, then hides the banner, which releases the player after the position has been read.
     * Any exception, such as an index past an emptied list, ends the method silently and skips
     * everything after it.
     */
    private fun initDetailPage() {
        try {
            val svpPlayer = displayModelList[nextPlayPosition]
            val videoId = svpPlayer.videoId
            ToPageUtil.goVideoDetailPage(
                context,
                videoId,
                _isPlaying,
                getContentPosition(),
                true
            )
            firebaseLogUtil.clear().apply {
                putString("screen_name", "video_detail")
                putString("content_type", "live")
                putString("content_id", videoId)
                putString("title", svpPlayer.headline)
                putString("content_import", svpPlayer.channelChiName)
                putString("source_sec", svpPlayer.sectionName)
                putString("screen_orientation", "landscape")
                putString("program", svpPlayer.columnName)
                putString("event_id", "3400")
            }.logEvent()

            firebaseLogUtil.clear().apply {
                putString("screen_name", "video_listing")
                putString("content_type", "live")
                putString("content_id", videoId)
                putString("program", svpPlayer.columnName)
                putString("bot_tab", if (fromTvDetail) "TV" else "新聞")
                putString("main_tab", svpPlayer.sectionName)
                putString("screen_orientation", "landscape")
                putString("event_id", "3400")
            }.logEvent("live_tap")
            // 3017 VIDEO DETAIL
            firebaseLogUtil.clear().apply {
                putString("screen_name", "video_detail")
                putString("content_type", "video")
                putString("content_id", svpPlayer.videoId)
                putString("title", svpPlayer.headline)
                putString("content_import", svpPlayer.sectionName)
                putString("source_sec", svpPlayer.sectionName)
                putString("program", svpPlayer.columnName)
                putString("screen_orientation", "landscape")
                putString("event_id", "3017")
            }.logEvent()

            // 3017 VIDEO LIST
            firebaseLogUtil.clear().apply {
                putString("screen_name", "video_list")
                putString("content_type", "video")
                putString("bot_tab", "TV")
                putString("content_id", svpPlayer.videoId)
                putString("title", svpPlayer.headline)
                putString("content_import", svpPlayer.sectionName)
                putString("source_sec", svpPlayer.sectionName)
                putString("program", svpPlayer.columnName)
                putString("screen_orientation", "landscape")
                putString("event_id", "3017")
            }.logEvent("tap_miniplayer")


            hideVideoBanner()
        } catch (e: Exception) {

        }
    }

    /**
     * The played and remaining parts are weighted views in a LinearLayout. For example, duration
     * 120 and played 30 give weights 30 and 90, so the bar fills to 25%. The runnable re-posts
     * every second while duration exceeds played, and stops at the end or when the duration is 0.
     */
    private fun startProgressBar() {
        binding.progressBarContainer.visibility = View.VISIBLE
        if (progressBarRunnable == null) {
            progressBarRunnable = Runnable {
                val duration =
                    playerManager?.getDurationInSecond()?.toFloat() ?: 0f
                val played = playerManager?.getSeekTimeInSecond()?.toFloat() ?: 0f
                binding.progressBarPlayed.layoutParams =
                    LinearLayout.LayoutParams(0, -1, played)
                binding.progressBarRemained.layoutParams =
                    LinearLayout.LayoutParams(0, -1, duration - played)
                if (duration > played) {
                    progressBarHandler.postDelayed(progressBarRunnable!!, progressBarDelay)
                }
            }
        }
        // Removing before posting keeps only one update loop running when playback resumes
        // repeatedly.
        progressBarHandler.removeCallbacks(progressBarRunnable!!)
        progressBarHandler.post(progressBarRunnable!!)
    }

    /**
     * Performs a single update from the given manager without scheduling more. With a null manager
     * both weights are 0.
     */
    fun setProgressBar(playerManager: PlayerManager?) {
        val duration = playerManager?.getDurationInSecond()?.toFloat() ?: 0f
        val played = playerManager?.getSeekTimeInSecond()?.toFloat() ?: 0f
        binding.progressBarPlayed.layoutParams = LinearLayout.LayoutParams(0, -1, played)
        binding.progressBarRemained.layoutParams =
            LinearLayout.LayoutParams(0, -1, duration - played)
    }

    /**
     * Weights 0 and 1 show an empty bar. The update loop is stopped first so it cannot overwrite
     * them.
     */
    private fun resetProgressBar() {
        stopProgressBar()
        binding.progressBarPlayed.layoutParams = LinearLayout.LayoutParams(0, -1, 0f)
        binding.progressBarRemained.layoutParams = LinearLayout.LayoutParams(0, -1, 1f)
    }

    private fun stopProgressBar() {
        progressBarRunnable?.let { progressBarHandler.removeCallbacks(it) }
    }

    /**
     * Adopts a player created elsewhere. The banner's own player is released before the new one is
     * assigned, so the adopted player is not released. liveBanner is made visible before
     * videoResume, which requires that. Because playerManager is non-null, videoResume only calls
     * onVideoResume and creates nothing new.
     */
    fun continuePlayerFromTvDetail(newPlayerManager: PlayerManager) {
        currentDataSource = SvpPlayerDataSource.MULTITASK
        videoRelease()
        newPlayerManager.hideControlLayout()
        this@SVPPlayerCreator.fromTvDetail = true
        playerManager = newPlayerManager
        newPlayerManager.typeOfPlayer = PlayerManager.PlayerType.SVP
        playerManager?.setPlayerManagerCallBack(playerCallback)
        playerManager?.setPLayerView(binding.playerView)
        playerManager?.liveOrFloat = true
        setView()
        binding.apply {
            playerView.player = newPlayerManager.player
            playerView.useController = false
            playerView.hideController()
            playerManager?.hideControlLayout()
            liveBanner.visibility = View.VISIBLE
            playerView.visibility = View.VISIBLE
            liveAnimation.visibility = View.GONE
            tvLiveBannerText.maxLines = 2
            liveBadgeLayout.liveBadgeLayout.visibility = View.GONE
            binding.tvPlayBtn.loadSvgFile(R.drawable.icon_play_svg)
        }
        videoResume()
    }

    private fun setView() {
        // Clears the container first so the binding root, reused across calls, is attached only
        // once.
        view.removeAllViews()
        view.addView(bannerRoot())
    }

    private fun bannerRoot() = binding.root

    private fun firstStartVideo(
        svpPlayer: SvpDisplayModel,
        seekTime: Int = 0,
        imagePath: String = ""
    ) {
        // A one-item list is put in repeat mode.
        val isSingle = displayModelList.size == 1
        playerManager = PlayerManager(
            context, "", context.resources.getString(R.string.app_name),
            svpPlayer.previewUrl, playerCallback, SystemUtils.getUUID(context)
        )
        // A seek of 0 is treated as starting from the beginning, so no seek is set.
        if (seekTime != 0) {
            playerManager?.setSeekTime(seekTime.toLong())
        }
        playerManager?.init(
            context, binding.playerView, binding.animalDetailView, null, true, null,
            VideoLogInfo(
                videoId = svpPlayer.videoId,
                headline = svpPlayer.headline,
                sectionName = svpPlayer.sectionName,
                imageUrl = imagePath,
                program = svpPlayer.columnName,
                columnName = svpPlayer.columnName,
                channelChiName = svpPlayer.channelChiName,
            ),
            false, null, PlayerManager.PlayerType.SVP
        )
        if (isSingle) {
            playerManager?.setRepeatMode()
        }
        // Always muted outside TV detail. From TV detail it follows the stored universal mute
        // setting.
        if (!fromTvDetail) {
            playerManager?.setIsMute(true)
        } else {
            val universalVolumeIsMute = preferencesUtils.getUniversalVolumeIsMute()
            playerManager?.setIsMute(universalVolumeIsMute)
        }
        // Clears the cover so the player view is not covered by the last image.
        binding.liveBannerImage.setImageDrawable(null)
        playerManager?.hideControlLayout()

        binding.playerView.miniVolumeIconBtn?.visibility = View.GONE
        binding.playerView.miniVolumeIconBtnWithoutBg?.visibility = View.GONE
        binding.playerView.miniVolumeIconWithoutBg?.visibility = View.GONE
        playerManager?.liveOrFloat = true
    }

    fun videoRelease() {
        // Exceptions from release or reset are swallowed. If one occurs, playerManager and
        // _isPlaying keep their previous values, but resetProgressBar still runs.
        try {
            playerManager?.release()
            playerManager?.reset()
            playerManager = null
            _isPlaying = false
        } catch (e: Exception) {
        }
        resetProgressBar()
    }

    fun videoResume() {
        // Acts only while the banner is shown and nothing is playing. A missing player is created
        // here from nextPlayPosition, using the pending fromTvSeekTime once.
        if (binding.liveBanner.visibility == View.VISIBLE && !_isPlaying) {
            if (playerManager == null) {
                if (nextPlayPosition < displayModelList.size) {
                    val svpPlayList = displayModelList[nextPlayPosition]
                    firstStartVideo(svpPlayList, fromTvSeekTime ?: 0)
                    fromTvSeekTime = null
                    playerManager?.setVideoLastPlayingWithPause(true)
                } else {
                    // Reached, for example, after hideVideoBanner has emptied the list. Nothing is
                    // started in that case.
                    Log.e(TAG, "firstStartVideo error: nextPlayPosition($nextPlayPosition) >= displayModelList.size(${displayModelList.size})")
                }
            }
            playerManager?.onVideoResume()
        }
    }

    /**
     * Null when no player exists.
     */
    val playerSeekTime: Int?
        get() {
            return playerManager?.getSeekTimeInSecond()
        }

    fun videoPause() {
        playerManager?.onVideoPause()
        // Pausing also stops the next-video countdown and restores the normal play button.
        cancelPlayerNextBtnTimer()
    }

    fun hideVideoBanner() {
        videoRelease()
        cancelPlayerNextBtnTimer()
        binding.apply {
            playerView.visibility = View.GONE
            liveBanner.visibility = View.GONE
        }
        // After this, containsData returns false and videoResume logs an error instead of starting
        // playback.
        displayModelList = emptyList()
    }

    private fun setIsClose() {
        val c: Calendar = Calendar.getInstance()
        val closeTime = formatter.format(c.time)
        // Any non-empty stored value makes checkNotClosedBefore return false for data not from TV
        // detail.
        preferencesUtils.setIsCloseSVPVideoBanner(closeTime)
    }

    private fun checkNotClosedBefore(): Boolean {
        return if (!fromTvDetail) {
            val lastClick = preferencesUtils.getIsCloseSVPVideoBanner()
            lastClick.isEmpty()
        } else {
            true
        }
    }

    val isVisible: Boolean
        get() {
            return binding.liveBanner.visibility == View.VISIBLE
        }

    /**
     * The player is paused but kept, so showAndResumeBanner can continue from the same point.
     */
    fun hideAndPauseBanner() {
        if (playerManager != null) {
            binding.apply {
                videoPause()
                liveBanner.visibility = View.GONE
                playerView.visibility = View.GONE
            }
        }
    }

    fun showAndResumeBanner() {
        if (playerManager != null) {
            binding.apply {
                // Visibility is restored before videoResume, which does nothing unless liveBanner
                // is VISIBLE.
                liveBanner.visibility = View.VISIBLE
                playerView.visibility = View.VISIBLE
                videoResume()
            }
        }
    }

    fun setIsFromVideoDetail(isFromVideoDetail: Boolean) {
        fromTvDetail = isFromVideoDetail
        // Outside TV detail the player is silenced both by volume 0 and by mute. From TV detail it
        // follows the stored mute setting, and when that setting is unmuted the volume is set to
        // 0.5.
        if (!isFromVideoDetail) {
            playerManager?.player?.volume = 0f
            playerManager?.setIsMute(true)
        } else {
            val universalVolumeIsMute = preferencesUtils.getUniversalVolumeIsMute()
            playerManager?.setIsMute(universalVolumeIsMute)
            if (!preferencesUtils.getUniversalVolumeIsMute()) {
                playerManager?.player?.volume = 0.5f
            }
        }
    }

    inner class PlayerManagerCallBack(firebaseLogUtil: FirebaseLogUtil) : LiveBannerPlayerLogCallback(firebaseLogUtil) {
        override fun playerCallBack(
            playerStatus: PlayerManager.PlayerStatus,
            isFullScreen: Boolean,
            startPosition: Long,
            position: Long,
            isMute: Boolean,
            videoLogInfo: VideoLogInfo
        ) {
            // The base class logs first. Its logging is separate from the banner state changes
            // below.
            super.playerCallBack(playerStatus, isFullScreen, startPosition, position, isMute, videoLogInfo)
            // The progress bar is started or stopped only when the playing state actually changes,
            // compared against this value.
            val oldIsPlaying = _isPlaying
            binding.apply {
                when (playerStatus) {
                    PlayerManager.PlayerStatus.ON_START -> {
                        _isPlaying = true
                        tvVideoErrorDesc.visibility = View.GONE
                        binding.tvPlayBtn.loadSvgFile(R.drawable.icon_spause_svg)
                    }
                    PlayerManager.PlayerStatus.ON_RESUME -> {
                        _isPlaying = true
                        tvVideoErrorDesc.visibility = View.GONE
                        binding.tvPlayBtn.loadSvgFile(R.drawable.icon_spause_svg)
                    }
                    PlayerManager.PlayerStatus.ON_PAUSE -> {
                        _isPlaying = false
                        binding.tvPlayBtn.loadSvgFile(R.drawable.icon_play_svg)
                    }
                    // Completion starts the countdown, which advances to the next item and then
                    // auto-plays it.
                    PlayerManager.PlayerStatus.ON_COMPLETION -> {
                        _isPlaying = false
                        setPlayerNextBtnTimer(videoLogInfo)
                        binding.tvPlayBtn.loadSvgFile(R.drawable.icon_play_svg)
                    }
                    PlayerManager.PlayerStatus.ON_VIDEO_ERROR -> {
                        _isPlaying = false
                        tvVideoErrorDesc.visibility = View.VISIBLE
                        binding.tvPlayBtn.loadSvgFile(R.drawable.icon_play_svg)
                    }
                    // A mute change leaves the playing state and icons untouched.
                    PlayerManager.PlayerStatus.IS_MUTE -> {

                    }
                    else -> {
                        // Any other status counts as not playing, which stops the progress bar if
                        // it was running.
                        _isPlaying = false
                    }
                }
                if (oldIsPlaying != _isPlaying) {
                    if (_isPlaying) {
                        startProgressBar()
                        binding.tvPlayBtn.loadSvgFile(R.drawable.icon_spause_svg)
                    } else {
                        stopProgressBar()
                        binding.tvPlayBtn.loadSvgFile(R.drawable.icon_play_svg)
                    }
                }
            }
        }

    }

    /**
     * 0 when no player exists, so the detail page starts from the beginning.
     */
    private fun getContentPosition(): Long {
        return playerManager?.player?.contentPosition ?: 0
    }

    /**
     * False after hideVideoBanner, and before any non-empty list has been set.
     */
    fun containsData(): Boolean {
        return displayModelList.isNotEmpty()
    }

    fun setArticleDetailCallback(articleDetailCallBack: LiveBannerUtil.ArticleDetailCallBack) {
        this.articleDetailCallBack = articleDetailCallBack
    }

    /**
     * Lets the host decide how to start playback when initPlayer finds that auto-play is allowed
     * outside TV detail.
     */
    interface SVPPlayerCallBack{
        fun isAutoPlay(svpPlayer: SvpDisplayModel)
    }
}
