/*
 * Drives a live-video banner bound through a LiveBannerBinding: it fetches banner JSON, decides
 * whether to show, hide or auto-play it, and reports taps, closes and playback to Firebase and to
 * host callbacks. Callers must call setLiveBanner before init, because initView copies views out
 * of the binding, and then call initBanner, which releases any old player, wires clicks and starts
 * the fetch. The fetch callback fills the shared banner, videoId, sectionName and liveStatus
 * fields. Click handlers, logging and navigation read those fields later. The _isPlaying and
 * loading flags, kept up to date by PlayerManagerCallBack and the fetch, stop initBanner from
 * reloading mid-playback or mid-request.
 */
package com.dorvarix.android.text.iet.util.layout

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.base.GetAsyncTask
import com.dorvarix.android.text.iet.exoplayer.LiveBannerPlayerLogCallback
import com.dorvarix.android.text.iet.model.FirebaseData
import com.dorvarix.android.text.iet.model.LiveBanner
import com.dorvarix.android.text.iet.model.LiveData
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.android.text.iet.widget.view.loadSvgFile
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.LiveBannerBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLEncoder
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * Holds one banner's UI, player and state at a time; each new fetch overwrites the banner fields,
 * so every handler always sees the latest response.
 */
class LiveBannerUtil @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val TAG = LiveBannerUtil::class.java.simpleName

    companion object {
        /**
         * newInstance creates this lazily on first call and returns the same object afterwards, so
         * the context passed on later calls is ignored.
         */
        private var instance: LiveBannerUtil? = null
        @JvmStatic
        fun newInstance(context: Context): LiveBannerUtil {
            if (instance == null) {
                instance = LiveBannerUtil(context)
            }
            return instance!!
        }
    }

    // ui
    private var binding: LiveBannerBinding? = null
    private var animalDetailView: FrameLayout? = null
    private var liveBannerView: androidx.cardview.widget.CardView? = null
    private var liveBannerText: TextView? = null
    private var liveBannerLiveText: TextView? = null
    private var peopleDesc: TextView? = null
    private var liveBannerCancel: TextView? = null
    private var liveBannerImage: ImageView? = null
    private var tvLiveViewCount: TextView? = null
    private var liveBannerLiveTextDot: TextView? = null
    private var liveAnimation: LottieAnimationView? = null
    private var liveBannerLiveTextLayout: ConstraintLayout? = null

    private var callBack: CallBack? = null
    private var livePlayerCallBack: LivePlayerCallBack? = null
    /**
     * sectionName, videoId and liveStatus are copied from each parsed banner and reused by the
     * click logging and goToVideoDetail; liveStatus starts as "" so status checks match none of
     * the three states before a response.
     */
    private var sectionName = ""
    private var videoId: String? = null
    private var liveStatus: String? = ""
    private val FINISHED = "finished"
    private val LIVE = "live"
    private val READY = "ready"
    /**
     * Last parsed banner; its headline, spareInfo and liveData feed every Firebase event built
     * here.
     */
    private var banner = LiveBanner()
    /**
     * Set once autoPlayFirebaseLog has logged; nothing in this class resets it.
     */
    private var hasLogAutoPlayFirebase: Boolean = false

    // network
    private var videoCallback: GetAsyncTask.GetAsyncCallback? = null
    private var notificationPush = false
    private var deeplink = false

    //playerManager
    private var playerView: CustomEXOPlayerView? = null
    private var playerManager: PlayerManager? = null
    /**
     * Changed only by PlayerManagerCallBack status events and by liveVideoRelease, so it reflects
     * what the player last reported, not what was last requested.
     */
    private var _isPlaying: Boolean = false
    val isPlaying: Boolean
        get() = _isPlaying

    private var playerCallback: PlayerManagerCallBack? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var firebaseLogUtil: FirebaseLogUtil
    lateinit var preferencesUtils: PreferencesUtils

    // testing
    private var testVideoUrlLink = "https://video.example/p1test/3025000/3027921/3027921_1629342092221_test_1.m3u8"
    private var adUrl =
        "https://pubads.g.doubleclick.net/gampad/ads?sz=640x360&iu=/AD_NETWORK_ID/AD_UNIT_ID&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&cust_params=section%3D" + "財經台%2CET收市精點%26video_id%3D3027740%26section_id%3D028033%26live%3Dtrue%26environment%3Duat%26audience%3Dtesting2%26visitor_key%3DBeforeLogin"
    /**
     * When true, taps and closes log detail-page miniplayer events with firebaseData's article,
     * section and tab ids instead of listing events.
     */
    var isArticlePage: Boolean = false
    var firebaseData: FirebaseData = FirebaseData()
    /**
     * True from the moment getLiveBannerData sends its request until the response arrives;
     * initBanner skips work while it is set.
     */
    private var loading: Boolean = false
    private var isTvPage: Boolean = false
    private var articleDetailCallBack: ArticleDetailCallBack? = null

    /**
     * Exceptions from Firebase, preferences or view lookup are swallowed, leaving lateinit fields
     * possibly unset; initView finds nothing if setLiveBanner has not run first.
     */
    fun init() {
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseLogUtil = FirebaseLogUtil.newInstance(context, firebaseAnalytics)
            preferencesUtils = PreferencesUtils.getInstance(context)
            initView()
        } catch (e: Exception) {
        }
    }

    fun setLiveBanner(liveBanner: LiveBannerBinding) {
        binding = liveBanner
    }

    fun setVideoId(videoId: String) {
        this.videoId = videoId
    }

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    fun setIsTvPage(isTvPage: Boolean) {
        this.isTvPage = isTvPage
    }

    val liveCount: TextView? get() = tvLiveViewCount
    val liveDesc: TextView? get() = peopleDesc

    /**
     * Does nothing while a video plays or a fetch is outstanding, so repeated refresh calls
     * neither restart playback nor stack requests.
     */
    fun initBanner() {
        if (!_isPlaying && !loading) {
            try {
                liveVideoRelease()
                setOnClickListener()
                getLiveBannerData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every lookup is null-safe, so with no binding all view fields stay null and later visibility
     * changes become no-ops.
     */
    fun initView() {
        liveBannerView = binding?.liveBanner
        liveBannerText = binding?.tvLiveBannerText
        liveBannerLiveText = binding?.liveBadgeLayout?.liveBadgeText
        liveBannerLiveTextDot = binding?.liveBadgeLayout?.liveBadgeDot
        liveBannerLiveTextLayout = binding?.liveBadgeLayout?.liveBadgeLayout
        liveAnimation = binding?.liveAnimation
        tvLiveViewCount = binding?.tvLiveViewCount
        peopleDesc = binding?.peopleDesc
        liveBannerCancel = binding?.liveBannerCancel
        liveBannerImage = binding?.liveBannerImage
        animalDetailView = binding?.animalDetailView
        playerView = binding?.playerView
    }

    /**
     * The same listener goes on the card, the image and the player container, so a tap on any of
     * them opens the video detail.
     */
    fun setOnClickListener() {
        val listener = View.OnClickListener {
            // goToVideoDetail returns Unit, so apply only sequences the logging after the
            // navigation attempt; the events are logged even when navigation is skipped for an
            // empty videoId.
            goToVideoDetail().apply {
                if (isArticlePage){
                    firebaseLogUtil!!.apply {
                        val spareInfo = banner.spareInfo
                        // clear() before each event keeps parameters from the previous event out
                        // of the next one; two events are sent per tap, the first under the
                        // default event name.
                        clear()
                        putString("screen_name", "video_detail")
                        putString("content_type", "video")
                        putString("content_id", videoId ?: "")
                        putString("title", banner.headline)
                        putString("content_import", sectionName)
                        putString("source_sec", sectionName)
                        putString("program", spareInfo?.columnName ?: "")
                        putString("event_id", "9071")
                        logEvent()
                        clear()
                        putString("screen_name", "detail")
                        putString("content_type", "video")
                        putString("position", "miniplayer")
                        putString("content_id", videoId ?: "")
                        putString("title", banner.headline)
                        putString("content_import", sectionName)
                        putString("source_sec", sectionName)
                        putString("bot_tab", "新聞")
                        putString("play_from", "0")
                        putString("program", spareInfo?.columnName ?: "")
                        putString("article_id", firebaseData.articleId)
                        putString("section_id", firebaseData.sectionId)
                        putString("main_tab", firebaseData.mainTab)
                        putString("event_id", "9071")
                        logEvent("tap_miniplayer")
                    }
                }
            }
        }
        liveBannerView?.setOnClickListener(listener)
        liveBannerImage?.setOnClickListener(listener)
        animalDetailView?.setOnClickListener(listener)
        liveBannerCancel?.setOnClickListener {
            closeLiveBanner()
            articleDetailCallBack?.onBannerClosed()

            // Remembering the id makes checkLiveBannerAvailable hide this same video on later
            // fetches until clearDismissedLiveId runs.
            videoId?.let { addDismissedLiveId(it) }

            val firebaseHelper = FirebaseLogHelper(context)
            firebaseHelper.putString("screen_name", "listing")
            firebaseHelper.putString("content_type", "live")
            if ((context as? MainActivity) != null) {
                try {
                    firebaseHelper.putString("main_tab", (context as? MainActivity)?.currentMainTab)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // On a TV page, evaluating this argument also overwrites main_tab with sectionName
            // before bot_tab is set to "TV".
            firebaseHelper.putString(
                "bot_tab", if (isTvPage) {
                    firebaseHelper.putString("main_tab", sectionName)
                    "TV"
                } else {
                    "新聞"
                }
            )
            if (isArticlePage){
                firebaseLogUtil!!.apply {
                    val spareInfo = banner.spareInfo
                    clear()
                    putString("screen_name", "detail")
                    putString("content_type", "video")
                    putString("position", "miniplayer")
                    putString("content_id", videoId ?: "")
                    putString("title", banner.headline)
                    putString("content_import", sectionName)
                    putString("source_sec", sectionName)
                    putString("bot_tab", "新聞")
                    putString("play_from", "0")
                    putString("program", spareInfo?.columnName ?: "")
                    putString("article_id", firebaseData.articleId)
                    putString("section_id", firebaseData.sectionId)
                    putString("main_tab", firebaseData.mainTab)
                    putString("event_id", "9070")
                    logEvent("close_miniplayer")
                }
            }else {
                // Off the article page, only live and ready statuses log a close event; any other
                // status logs nothing.
                if (liveStatus.equals(LIVE, true)) firebaseHelper.logEvent("live_banner_close")
                else if (liveStatus.equals(READY, true)) firebaseHelper.logEvent("pre_live_banner_close")
            }
        }
    }

    /**
     * Does nothing unless initView found the card; otherwise it hides the card, tells the host to
     * pause, frees the player and hides the player view.
     */
    fun closeLiveBanner() {
        if (liveBannerView != null) {
            liveBannerView?.visibility = View.GONE
            livePlayerCallBack?.onPausePlay()
            liveVideoRelease()
            playerView?.visibility = View.GONE
        }
    }

    /**
     * Appends without checking for duplicates, e.g. stored "11,12" plus "13" becomes "11,12,13".
     */
    private fun addDismissedLiveId(dismissedId: String) {
        val currentDismissedIdList = getDismissedLiveId()
        (currentDismissedIdList + listOf(dismissedId)).also {
            preferencesUtils.dismissedLiveBannerVideoId = it.joinToString(",")
        }
    }

    private fun getDismissedLiveId(): List<String> {
        val data = preferencesUtils.dismissedLiveBannerVideoId!!
        // The empty check matters because "".split(",") yields one empty entry, not an empty list.
        return if (data.isEmpty()) listOf() else data.split(",")
    }

    fun clearDismissedLiveId() {
        preferencesUtils.dismissedLiveBannerVideoId  = ""
    }

    /**
     * Returns false and notifies noLiveVideo when the current videoId is in the dismissed list;
     * the caller then hides the banner.
     */
    private fun checkLiveBannerAvailable(): Boolean {
        val dismissedLiveIdList = getDismissedLiveId()
        dismissedLiveIdList.forEach {
            if (it == videoId){
                livePlayerCallBack?.noLiveVideo()
                return false
            }
        }
        return true
    }

    /**
     * Outcomes of the response: empty, finished or missing status hides the banner and reports no
     * live video; a dismissed id hides it; otherwise the banner shows with either a playing
     * preview or a static cover image.
     */
    private fun getLiveBannerData() {
        loading = true
        // The player view is made visible before the response arrives; the branches below decide
        // whether anything plays in it.
        playerView?.visibility = View.VISIBLE

        val callback = object : UrlUtil.FetchApiCallback {
            override fun responseString(response: String) {
                loading = false
                if (response.isNotEmpty()) {
                    try {

                        banner = GsonUtil.jsonToLiveBanner(response)
                        sectionName = banner.sectionName
                        videoId = banner.id
                        liveStatus = banner.liveData?.status

                        // FINISHED is compared ignoring case. A null liveData or null status is
                        // treated the same as finished.
                        if (banner.liveData == null || liveStatus == null || liveStatus.equals(
                                FINISHED,
                                true
                            )
                        ) {
                            liveBannerView?.visibility = View.GONE
                            livePlayerCallBack?.onPausePlay()
                            livePlayerCallBack?.noLiveVideo()
                        } else {
                            // Returning here skips the view setup below, so a dismissed banner
                            // keeps its previous texts and player state.
                            if (!checkLiveBannerAvailable()) {
                                liveBannerView?.visibility = View.GONE
                                livePlayerCallBack?.onPausePlay()
                                return
                            }
                            liveBannerView?.visibility = View.VISIBLE

                            // Only "live", ignoring case, gets the live badge; any other
                            // non-finished status, ready included, gets the upcoming badge.
                            if (liveStatus.equals(LIVE, true)) {
                                liveBannerLiveText?.text = "直播中"
                                liveBannerLiveTextLayout?.setBackgroundResource(R.drawable.corners_live_banner_live)
                            } else {
                                liveBannerLiveText?.text = "直播即將開始"
                                liveBannerLiveTextLayout?.setBackgroundResource(R.drawable.corners_live_banner_ready)
                            }

                            liveBannerText?.text = banner.headline

                            val placeHolder = ImagePathUtil.getImagePath(context, banner.prefix, banner.imageName, true)
                            val previewUrl = banner.previewUrl
                            // Auto-play requires no existing player, the device auto-play setting,
                            // a non-empty preview URL, and a status exactly equal to "live"
                            // including case, because the second argument of equals is false here.
                            if (playerManager == null && VideoUtil.canAutoPlay(context)
                                && previewUrl.isNotEmpty() && liveStatus.equals(LIVE, false)) {
                                // A fresh callback per player, so the status events update this
                                // object's _isPlaying and play button.
                                playerCallback = PlayerManagerCallBack(firebaseLogUtil)

                                // log data
                                val videoId = banner.id
                                val title = banner.headline
                                val tag = banner.sectionName
                                val spareInfo = banner.spareInfo
                                val pic = spareInfo?.coverImageUrl ?: ""

                                livePlayerCallBack?.onLivePlay(
                                    videoId,
                                    previewUrl,
                                    spareInfo?.channelCode ?: ""
                                )

                                playerManager = PlayerManager(
                                    context, "", context.resources.getString(R.string.app_name),
                                    previewUrl, playerCallback!!, SystemUtils.getUUID(context)
                                )

                                // The play button toggles on the last reported state: pause when
                                // playing, otherwise notify the article host and resume.
                                binding?.tvPlayBtn?.setOnClickListener {
                                    if (_isPlaying) {
                                        liveVideoPause()
                                    } else {
                                        articleDetailCallBack?.onPlayClicked()

                                        liveVideoResume()
                                    }
                                }

                                playerManager?.init(
                                    context,
                                    playerView,
                                    animalDetailView,
                                    null,
                                    true,
                                    null,
                                    VideoLogInfo(videoId, title, tag, pic),
                                    true,
                                    null,
                                    PlayerManager.PlayerType.SVP
                                )
                                // Mute follows the app-wide volume preference rather than a
                                // per-banner setting.
                                playerManager?.setIsMute(
                                    PreferencesUtils.getInstance(
                                        context
                                    ).universalVolumeIsMute
                                )

                                // The cover image is cleared so the live preview is not hidden
                                // under the static picture.
                                liveBannerImage?.setImageDrawable(null)

                                playerManager?.hideControlLayout()
                                playerView?.miniVolumeIconBtn?.visibility = View.GONE

                                playerManager?.liveOrFloat = true
                                // On listing screens the auto-play event is logged here; on
                                // article pages it is logged through autoPlayFirebaseLog with the
                                // page's ids.
                                if (!isArticlePage){
                                    firebaseLogUtil.apply {
                                        clear()
                                        putString("screen_name", "listing")
                                        putString("content_type", "video")
                                        putString("position", "miniplayer")
                                        putString("content_id", videoId)
                                        putString("title", title)
                                        putString("content_import", tag)
                                        putString("source_sec", tag)
                                        putString("bot_tab", "新聞")
                                        putString("play_from", "0")
                                        putString("program", spareInfo?.columnName ?: "")
                                        putString("event_id", "2955")
                                        logEvent("auto_play")
                                    }
                                }
                            } else {
                                // Without auto-play, any old player is freed and the cover image
                                // loads, falling back to the default drawable while loading or on
                                // error.
                                liveVideoRelease()
                                Picasso.get().load(Uri.parse(placeHolder)).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(liveBannerImage)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    liveBannerView?.visibility = View.GONE
                    livePlayerCallBack?.onPausePlay()
                    livePlayerCallBack?.noLiveVideo()
                }
            }
        }
        val url = "https://textapp.example/iet-app/text-api-iet-v5/annouce-banner?"
        UrlUtil.fetchApi(context, url, "GET", callback)
    }

    private fun getDummyData(): LiveBanner {
        return LiveBanner(
            id = "",
            headline = "headline headline headline headline hi",
            liveData = LiveData(status = "live"),
            sectionName = "sectionName",
            previewUrl = testVideoUrlLink
        )
    }

    /**
     * Skips navigation when videoId is null or empty; a non-numeric id such as "abc" becomes video
     * id 0, while "3027921" becomes 3027921.
     */
    private fun goToVideoDetail() {
        try {
            if (videoId?.isNotEmpty() == true) {
                callBack?.let {
                    val listing = VideoListing()
                    it.initDetailPageCallBack(listing, Video(videoId?.toLongOrNull() ?: 0), liveStatus)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches one video on the AsyncTask thread pool, moves its live segment to the front of
     * videoListing.segments, then opens the detail page.
     */
    fun getLiveVideoData(url: String, videoListing: VideoListing) {
        videoCallback = GetAsyncTask.GetAsyncCallback { result ->
            result?.let {
                try {
                    val video = GsonUtil.jsonToVideo(it)
                    try {
                        // The first existing segment with the same video id as the fetched video
                        // is removed, so the live segment added below replaces it instead of
                        // appearing twice.
                        if (video.liveSegment != null) {
                            for (segments in videoListing.segments) {
                                if (segments.videoId!!.toString() == video.id.toString()) {
                                    val newItems = videoListing.segments.toMutableList()
                                    newItems.remove(segments)
                                    videoListing.segments = newItems.toMutableList()
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val segmentItems = videoListing.segments.toMutableList()
                    // Index 0 puts the live segment first; with no live segment the list is
                    // reassigned unchanged.
                    video.liveSegment?.let { segment -> segmentItems.add(0, segment) }
                    videoListing.segments = segmentItems

                    callBack?.initDetailPageCallBack(VideoListing(), Video(video.id), liveStatus)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val task = GetAsyncTask(videoCallback, url)
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Exceptions are swallowed; when none is thrown the player is released, reset and dropped, so
     * the next fetch can build a new one.
     */
    fun liveVideoRelease() {
        try {
            playerManager?.release()
            playerManager?.reset()
            playerManager = null
            _isPlaying = false
        } catch (e: Exception) {
        }
    }

    fun liveVideoResume() {
        playerManager?.onVideoResume()
    }

    /**
     * Acts only when the player last reported playing, so the host's onPausePlay is not sent for
     * an already paused video.
     */
    fun liveVideoPause() {
        if (_isPlaying) {
            playerManager?.onVideoPause()
            livePlayerCallBack?.onPausePlay()
        }
    }

    fun getIsTvPage() {}

    /**
     * Builds the online-video URL for the current videoId; logged-in users send user id, screen
     * size as width x height such as 1080x2340, and token, while guests send those three fields
     * empty.
     */
    fun genAPIUrl(): String {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height: Int = displayMetrics.heightPixels
        val width: Int = displayMetrics.widthPixels
        val appVersion = SystemUtils.getVersionName(context)
        var source = ""
        // The source label is URL-encoded, so "App Link" is sent as "App+Link"; an encoding
        // failure sends an empty source.
        source = try {
            if (notificationPush) URLEncoder.encode("PM", "utf-8")
            else if (deeplink) URLEncoder.encode("App Link", "utf-8") else URLEncoder.encode("Native App", "utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        var extraData: String
        extraData = if (LoginUtils.isLogin(context)) {
            "?userId=" + LoginUtils.getUserId() + "&deviceId=" + SystemUtils.getUUID(context) + "&mobileScreen=" + width + "x" + height + "&token=" + LoginUtils.getToken() + "&appVersion=" + appVersion + "&source=" + source + "&pushId=&isLogData=false&os=android&includeLiveSegment=true&" + Constant.getEncryptContent()
        } else {
            "?userId=" + "" + "&deviceId=" + SystemUtils.getUUID(context) + "&mobileScreen=" + "" + "&token=" + "" + "&appVersion=" + appVersion + "&source=" + source + "&pushId=&isLogData=false&os=android&includeLiveSegment=true&" + Constant.getEncryptContent()
        }
        return "https://textapp.example/iet-app/text-api-iet-v5/online-video/$videoId$extraData"
    }

    /**
     * True only for a visible banner whose video is not playing, the state in which reloading the
     * data interrupts nothing.
     */
    fun isNeedToRefresh(): Boolean {
        return liveBannerView != null && liveBannerView?.visibility == View.VISIBLE && !_isPlaying
    }

    fun setLivePlayerCallBack(livePlayerCallBack: LivePlayerCallBack) {
        this.livePlayerCallBack = livePlayerCallBack
    }

    fun isLiveBannerVisible(): Boolean {
        return liveBannerView != null && liveBannerView?.visibility == View.VISIBLE
    }

    /**
     * Only acts once a player exists; the mute preference is applied again before pausing so a
     * later resume uses the current setting.
     */
    fun hideAndPauseBanner() {
        if (playerManager != null) {
            playerManager?.setIsMute(
                PreferencesUtils.getInstance(context).universalVolumeIsMute)
            liveVideoPause()
            liveBannerView?.visibility = View.GONE
        }
    }

    fun showAndResumeBanner() {
        if (playerManager != null) {
            playerManager?.setIsMute(
                PreferencesUtils.getInstance(context).universalVolumeIsMute)
            liveBannerView?.visibility = View.VISIBLE
            liveVideoResume()
        }
    }

    /**
     * Logs the article-page auto-play event at most once; while banner.liveData is null it returns
     * without setting the flag, so a later call can still log.
     */
    fun autoPlayFirebaseLog(firebaseData: FirebaseData) {
        if (hasLogAutoPlayFirebase) return
        if (banner.liveData != null) {
            firebaseLogUtil!!.apply {
                val spareInfo = banner.spareInfo
                clear()
                putString("screen_name", "detail")
                putString("content_type", "video")
                putString("position", "miniplayer")
                putString("content_id", videoId ?: "")
                putString("title", banner.headline)
                putString("content_import", sectionName)
                putString("source_sec", sectionName)
                putString("bot_tab", "新聞")
                putString("play_from", "0")
                putString("program", spareInfo?.columnName ?: "")
                putString("article_id", firebaseData.articleId)
                putString("section_id", firebaseData.sectionId)
                putString("main_tab", firebaseData.mainTab)
                putString("event_id", "9069")
                logEvent("auto_play")
            }
            hasLogAutoPlayFirebase = true
        }
    }

    fun setArticleDetailCallBack(callback: ArticleDetailCallBack) {
        this.articleDetailCallBack = callback
    }

    /**
     * Lets the base class log each player event first, then keeps _isPlaying and the play or pause
     * icon in step with the reported status.
     */
    inner class PlayerManagerCallBack(firebaseLogUtil: FirebaseLogUtil) : LiveBannerPlayerLogCallback(firebaseLogUtil) {
        override fun playerCallBack(
            playerStatus: PlayerManager.PlayerStatus,
            isFullScreen: Boolean,
            startPosition: Long,
            position: Long,
            isMute: Boolean,
            videoLogInfo: VideoLogInfo
        ) {
            super.playerCallBack(
                playerStatus,
                isFullScreen,
                startPosition,
                position,
                isMute,
                videoLogInfo
            )
            when (playerStatus) {
                PlayerManager.PlayerStatus.ON_COMPLETION -> {
                    _isPlaying = false
                    binding?.tvVideoErrorDesc?.visibility = View.GONE
                    binding?.tvPlayBtn?.loadSvgFile(R.drawable.icon_play_svg)
                }
                PlayerManager.PlayerStatus.ON_START -> {
                    _isPlaying = true
                    binding?.tvVideoErrorDesc?.visibility = View.GONE
                    binding?.tvPlayBtn?.loadSvgFile(R.drawable.icon_spause_svg)
                }
                PlayerManager.PlayerStatus.ON_RESUME -> {
                    _isPlaying = true
                    binding?.tvVideoErrorDesc?.visibility = View.GONE
                    binding?.tvPlayBtn?.loadSvgFile(R.drawable.icon_spause_svg)
                }
                PlayerManager.PlayerStatus.ON_PAUSE -> {
                    _isPlaying = false
                    binding?.tvVideoErrorDesc?.visibility = View.GONE
                    binding?.tvPlayBtn?.loadSvgFile(R.drawable.icon_play_svg)
                }
                // An error only reveals the error text; _isPlaying keeps its previous value until
                // another status arrives.
                PlayerManager.PlayerStatus.ON_VIDEO_ERROR -> {
                    binding?.tvVideoErrorDesc?.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    /**
     * Receives the listing, a Video built from the id and the current liveStatus whenever the
     * banner asks the host to open a video detail page.
     */
    fun interface CallBack {
        fun initDetailPageCallBack(listing: VideoListing, video: Video, liveStatus: String?)
    }

    /**
     * onLivePlay fires when a preview player is created, onPausePlay when the banner hides or
     * pauses, and noLiveVideo when there is nothing to show or the video was dismissed.
     */
    interface LivePlayerCallBack {
        fun onLivePlay(videoId: String?, videoUrl: String?, channelId: String?)
        fun onPausePlay()
        fun noLiveVideo()
    }

    /**
     * Used only on article pages: onBannerClosed after the close button, onPlayClicked before a
     * resume from the play button.
     */
    interface ArticleDetailCallBack {
        fun onBannerClosed()
        fun onPlayClicked()
    }
}
