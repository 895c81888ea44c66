/*
 * Plays one news video on its own screen. onCreate reads the launch extras, works out the video
 * path and id, and, when online, requests the video's details from the online-video API. The
 * response callback parses them into a Video and records whether it has a live segment. It then
 * builds the HLS playlist URL and an ad tag URL carrying targeting cust_params, and creates or
 * updates the PlayerManager. A live segment whose status is not "live" only shows its lead text as
 * a hint; otherwise the player is set up, and the lifecycle methods forward resume, pause and
 * release to it once it exists.
 */
package com.dorvarix.android.text.iet.ui.mainContent

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.PlayerManager.PlayerStatus
import com.dorvarix.android.customexoplayer.VideoSizeListener
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.base.GetAsyncTask
import com.dorvarix.android.text.iet.exoplayer.PlayerLogCallback
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.video.VideoMutedPopupUtil
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityNewVideoDetailBinding

import dagger.hilt.android.AndroidEntryPoint

import java.net.URLEncoder

@AndroidEntryPoint
class NewsVideoPlayerActivity : Hilt_NewsVideoPlayerActivity() {
    /**
     * Inflated in onCreate before any other method touches views, so it must not be read earlier.
     */
    lateinit var binding: ActivityNewVideoDetailBinding
    /**
     * Stays null until the article response arrives, so the lifecycle methods and
     * showLiveHintLayout use safe calls on it.
     */
    private var player: PlayerManager? = null
    private var application: IetApp? = null
    private lateinit var articleCallback: GetAsyncTask.GetAsyncCallback
    /**
     * Set only by the article callback; until then every field read through it yields null or the
     * given defaults.
     */
    private var video: Video? = null
    /**
     * When true, the url extra already is the video path; otherwise the path follows an
     * "inline-video:" marker inside url.
     */
    private var videoZone = false
    private var url = ""
    /**
     * Cut out of videoPath in onCreate, then used in the API request, the playlist URL, the ad
     * targeting and the player log info.
     */
    private var videoId = ""
    private var videoPath = ""
    private var label = ""
    private var title = ""
    private var sourceSec = ""
    private var articleId = ""
    private var videoUrl = ""
    private var adUrl = ""
    /**
     * True when the parsed video has any live data, whatever its status; it feeds the ad "live"
     * parameter and the live icon shown on load completion.
     */
    private var isLiveFlow = false

    /**
     * Receives player events, letting the inherited logging run first and then reacting to load
     * completion.
     */
    inner class PlayerManagerCallBack(firebaseLogUtil: FirebaseLogUtil) :
        PlayerLogCallback(firebaseLogUtil = firebaseLogUtil) {

        override fun playerCallBack(
            playerStatus: PlayerStatus,
            isFullScreen: Boolean,
            startPosition: Long,
            position: Long,
            isMute: Boolean,
            videoLogInfo: VideoLogInfo
        ) {
            // Called before the status check so every event is still logged by the parent
            // callback.
            super.playerCallBack(
                playerStatus,
                isFullScreen,
                startPosition,
                position,
                isMute,
                videoLogInfo
            )

            when (playerStatus) {
                // The live icon appears only once loading completes, and only for videos whose
                // response carried live data.
                PlayerStatus.ON_LOAD_COMPLETION -> {
                    checkForShowLiveIcon(isLiveFlow)
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the same dark colour for the status bar and the header.
        val window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.DM_dark_black)
        val color = resources.getColor(R.color.DM_dark_black)

        HeaderUtil.headerColorSetUp(color, window)

        binding = ActivityNewVideoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)


        application = getApplication() as IetApp
        // Each missing extra leaves its field empty, and a launch with no extras keeps every field
        // at its default.
        intent.extras?.let { bundle ->
            bundle.getString("url", "").let {
                this.url = it
            }
            videoZone = bundle.getBoolean("videoZone", false)
            bundle.getString("adUrl", "").let {
                this.adUrl = it
            }
            bundle.getString("label", "").let {
                this.label = it
            }
            bundle.getString("title", "").let {
                this.title = it
            }
            bundle.getString("source_sec", "").let {
                this.sourceSec = it
            }
            bundle.getString("articleId", "").let {
                this.articleId = it
            }

            Log.i(TAG, "video title: " + this.title)
        }

        initCallback()

        // For example, a url of "inline-video:abc" gives the path "abc". A url without the marker
        // makes the split yield one element, and indexing [1] then throws.
        videoPath = if (videoZone) {
            this.url
        } else {
            "${url.split("inline-video:")[1]}"
        }

        Log.d(TAG, "videoPath = $videoPath")

        // The template mirrors the one in getVideoUrl; splitting at "SEGMENT" leaves only the
        // configured domain prefix, so domainSlash is that prefix's length.
        val videoDomain =
            (preferencesUtils.getAPIEndpoint().endpoints.videoDomain?.url ?: "") + "SEGMENT/VIDEOID/FILENAME"
        val domainSlash = videoDomain.split("SEGMENT")[0].length

        // Takes the seven characters starting eight past the domain prefix. With a 20-character
        // prefix this reads indices 28 to 34; a path shorter than the end index throws here.
        videoId = videoPath.substring(domainSlash + 8, domainSlash + 15) // for ret video Id

        initHeader()

        // Without a connection no request is made, so no player is ever created on this screen.
        if (ConnectivityUtil.isConnected(this)) {
            callArticle()
        }
    }

    private fun initCallback() {

        // The callback runs the steps in a fixed order: isLiveFlow must be set before genVSATUrl,
        // because the ad URL includes its value.
        articleCallback = GetAsyncTask.GetAsyncCallback {
            // Any failure while parsing or building the URLs is logged, and the screen then
            // stays without a player.
            try {

                val videoData = GsonUtil.jsonToVideo(it)
                video = videoData
                isLiveFlow = videoData?.liveSegment?.liveData != null
                videoUrl = getVideoUrl()
                adUrl = genVSATUrl(videoData!!.adURL ?: "")

                Log.i(TAG, "check aritcle ad :: $adUrl")

                initEXOPlayer(adUrl, videoUrl)
            } catch (e: Exception) {
                Log.e(TAG, "failed to load video data", e)
            }
        }
    }

    /**
     * Adds cust_params to the given ad URL, built from URL-encoded key=value pairs: %3D stands for
     * "=", %26 separates pairs and %2C separates list items. For example, section "news" and
     * column "local" give "section%3Dnews%2Clocal".
     */
    private fun genVSATUrl(url: String): String {
        var customParamsTemp = ""
        val sectionTemp: String = video?.sectionDFPName ?: ""
        val columnTemp: String = video?.columnName ?: ""
        var sections = sectionTemp
        // The comma is added only when both names are present, so a single name stands alone.
        sections += if (sectionTemp.isNotEmpty() && columnTemp.isNotEmpty()) "%2C" else ""
        sections += columnTemp

        if (!TextUtils.isEmpty(sections)) {
            // Each pair is prefixed with %26 only when something is already in the string, so the
            // first pair never starts with a separator.
            customParamsTemp += if (!TextUtils.isEmpty(customParamsTemp)) "%26" else ""
            customParamsTemp += "section%3D$sections"
        }

        val videoId = video?.id
        // video_id is appended unconditionally, so the parameter string is non-empty from here on.
        customParamsTemp += if (!TextUtils.isEmpty(customParamsTemp)) "%26" else ""
        customParamsTemp += "video_id%3D$videoId"

        video?.sectionId?.let {
            customParamsTemp += if (!TextUtils.isEmpty(customParamsTemp)) "%26" else ""
            customParamsTemp += "section_id%3D$it"
        }

        customParamsTemp += if (!TextUtils.isEmpty(customParamsTemp)) "%26" else ""
        customParamsTemp += "live%3D$isLiveFlow"


        if ("prod".equals("uat", ignoreCase = true)) {
            customParamsTemp += if (!TextUtils.isEmpty(customParamsTemp)) "%26" else ""
            customParamsTemp += "environment%3Duat"
        }

        // Audience values come from a set, so their order in the joined list follows the set's
        // iteration order. For example, {"a","b"} becomes "audience%3Da%2Cb".
        val dfpValueSet: Set<String> = preferencesUtils.getDFPAudienceValue()
        val ifHasValue = dfpValueSet.isNotEmpty()
        if (ifHasValue) {
            val dfpValueList: ArrayList<String> = ArrayList()
            for (value in dfpValueSet) dfpValueList.add(value)
            var compitaleValue = ""
            if (dfpValueList.isNotEmpty()) {
                customParamsTemp += if (!TextUtils.isEmpty(customParamsTemp)) "%26" else ""
                customParamsTemp += "audience%3D"
                for (i in dfpValueList.indices) compitaleValue =
                    compitaleValue + (if (i == 0) "" else "%2C") + dfpValueList[i]
                customParamsTemp += compitaleValue
            }
        }

        // Any non-empty role name is sent as visitor_key.
        val visitorKey: String = preferencesUtils.getRoleName()
        if (visitorKey.isNotEmpty()) {
            customParamsTemp += if (!TextUtils.isEmpty(customParamsTemp)) "%26" else ""
            customParamsTemp += "visitor_key%3D${preferencesUtils.getRoleName()}"
        }

        // Each list-valued tag that is present is joined with %2C after its key; an empty list
        // still adds the key with no value.
        video.apply {
            this?.contenttagId?.let {
                customParamsTemp += if (!TextUtils.isEmpty(customParamsTemp)) "%26" else ""
                customParamsTemp += "contenttag_id%3D"
                var compitaleValue = ""
                for (i in it.indices) compitaleValue = (compitaleValue
                        + (if (i == 0) "" else "%2C")
                        + it[i])

                customParamsTemp += compitaleValue
            }

            this?.adhocTag?.let {
                customParamsTemp += if (!TextUtils.isEmpty(customParamsTemp)) "%26" else ""
                customParamsTemp += "adhoc_tag%3D"
                var compitaleValue = ""
                for (i in it.indices) compitaleValue = (compitaleValue
                        + (if (i == 0) "" else "%2C")
                        + it[i])

                customParamsTemp += compitaleValue
            }

            this?.district?.let {
                customParamsTemp += if (!TextUtils.isEmpty(customParamsTemp)) "%26" else ""
                customParamsTemp += "district%3D"

                var compitaleValue = ""
                for (i in it.indices)
                    compitaleValue = compitaleValue +
                            (if (i == 0) "" else "%2C") +
                            it[i]

                customParamsTemp += compitaleValue
            }

            this?.contenttagId?.let {
                customParamsTemp += if (!TextUtils.isEmpty(customParamsTemp)) "%26" else ""
                customParamsTemp += "contenttag_id%3D"

                var compitaleValue = ""
                for (i in it.indices)
                    compitaleValue = compitaleValue +
                            (if (i == 0) "" else "%2C") +
                            it[i]

                customParamsTemp += compitaleValue
            }

            this?.formalTag?.let {
                customParamsTemp += if (!TextUtils.isEmpty(customParamsTemp)) "%26" else ""
                customParamsTemp += "formal_tag%3D"

                var compitaleValue = ""
                for (i in it.indices)
                    compitaleValue = compitaleValue +
                            (if (i == 0) "" else "%2C") +
                            it[i]

                customParamsTemp += compitaleValue
            }

            // Stocks are joined by their relatedStockId, not by the stock objects themselves.
            this?.relatedStocks?.let {
                customParamsTemp += if (!TextUtils.isEmpty(customParamsTemp)) "%26" else ""
                customParamsTemp += "stock_id%3D"

                var compitaleValue = ""
                for (i in it.indices)
                    compitaleValue += (if (i == 0) "" else "%2C") + it[i].relatedStockId

                customParamsTemp += compitaleValue
            }
        }

        var custom_params = ""

        if (!TextUtils.isEmpty(customParamsTemp)) {
            // The parameters are attached with a plain "&", so the given url is expected to
            // already contain a query.
            custom_params = "$url&cust_params=$customParamsTemp"
        } else {
            custom_params = url
        }

        return custom_params
    }

    /**
     * Returns an empty string when no video has been parsed. The domain template is filled with a
     * bucket segment, the id and a playlist file name. For example, id "12345" gives segment 10000
     * via integer division (12345/5000 = 2, times 5000). A non-numeric videoId makes toInt throw,
     * which the article callback catches and logs.
     */
    private fun getVideoUrl(): String {
        var url = ""
        video?.let {
            val videoSplit: Array<String>? =
                video?.name?.split(".")?.toTypedArray()
            Log.i(TAG, "check videoSplit 22 :: " + video?.name)
            Log.i(TAG, "check videoSplit :: " + videoSplit?.get(0))
            // Keeps the name up to its first dot and swaps the extension for ".m3u8", so
            // "clip.mp4" becomes "clip.m3u8".
            val name: String = videoSplit?.get(0)?.trim() + ".m3u8"
            val videoDomain =
                ((preferencesUtils.getAPIEndpoint().endpoints.videoDomain?.url ?: "") + "SEGMENT/VIDEOID/FILENAME")
            val front = videoDomain
                .replace("SEGMENT", ((videoId.toInt() / 5000) * 5000).toString())
                .replace("VIDEOID", videoId)
                .replace("FILENAME", name)
            url = front
        }

        return url
    }

    private fun callArticle() {
        val urlStr: String = genAPIUrl()
        // Only the part before the query is logged, the query carries the user token
        Log.i("check", "check article url : ${urlStr.substringBefore("?")}")
        // The request runs on the shared thread pool, and the result reaches articleCallback.
        GetAsyncTask(articleCallback, urlStr).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * The query adds device, screen and session details to the video id. The logged-in and
     * logged-out forms differ only in whether userId carries a value. includeLiveSegment sends the
     * current isLiveFlow, which is still false at the request made from onCreate because only the
     * callback sets it.
     */
    private fun genAPIUrl(): String {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val height = dm.heightPixels
        // The screen size is sent as width x height, for example "1080x1920".
        val width = dm.widthPixels
        val context: Context = this
        val appVersion = SystemUtils.getVersionName(context)
        var paramSource = ""
        try {
            // URLEncoder form-encodes the space, giving "Native+App"; if encoding fails the source
            // parameter is sent empty.
            paramSource = URLEncoder.encode("Native App", "utf-8")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        val urlParams: String = if (LoginUtils.isLogin(context)) {
            "?userId=" + LoginUtils.getUserId() + "&deviceId=" + SystemUtils.getUUID(context) + "&os=android" + "&mobileScreen=" + width + "x" + height + "&token=" + LoginUtils.getToken() + "&appVersion=" + appVersion + "&source=" + paramSource + "&pushId=" + "&isLogData=" + false + "&&includeLiveSegment=$isLiveFlow&" + Constant.getEncryptContent()
        } else {
            "?userId=" + "&deviceId=" + SystemUtils.getUUID(context) + "&os=android" + "&mobileScreen=" + width + "x" + height + "&token=" + LoginUtils.getToken() + "&appVersion=" + appVersion + "&source=" + paramSource + "&pushId=" + "&isLogData=" + false + "&&includeLiveSegment=$isLiveFlow&" + Constant.getEncryptContent()
        }

        val urlBase = "https://api.example/app/text-api-v5/online-video/"
        return urlBase + videoId + urlParams

    }


    /**
     * Before the article response arrives there is no player, so resume, pause and destroy have
     * nothing to forward.
     */
    override fun onResume() {
        super.onResume()
        player?.apply {
            onVideoResume()
        }
    }

    override fun onPause() {
        super.onPause()
        player?.apply {
            onVideoPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.apply {
            release()
        }
    }

    private fun initHeader() {
        binding.let {
            it.newDialogHeaderLayout.dialogClose.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Called from the article callback; a first call creates the PlayerManager, and a later call
     * only swaps its ad tag and content URL on the existing instance.
     */
    private fun initEXOPlayer(ad_url: String, video_url: String) {

        // The response can arrive after the screen has been closed, and returning here avoids
        // building a player for a destroyed activity.
        if (isDestroyed) return
        if (player == null) {
            Log.i(TAG, "video_url : $video_url")
            Log.i(TAG, "ad_url : $ad_url")
            player = PlayerManager(
                this,
                ad_url,
                resources.getString(R.string.app_name),
                video_url,
                PlayerManagerCallBack(firebaseLogUtil),
                SystemUtils.getUUID(this)
            )
        } else {
            player?.apply {
                setAdTag(ad_url)
                Log.i(TAG, "video_url : $video_url")
                Log.i(TAG, "ad_url : $ad_url")
                setContentURL(video_url)
            }
        }

        player?.apply {

            setVideoSizeListener(object : VideoSizeListener {
                override fun getVideoSize(width: Int, height: Int) {
                    Log.i(TAG, "getVideoSize width $width $height")
                }
            })
        }

        // hasLiveData tells whether a live segment exists at all, while liveFlow below is true
        // only when its status is exactly "live".
        val liveData = video?.liveSegment?.liveData
        val hasLiveData = liveData != null

        // The icon starts hidden; PlayerManagerCallBack shows it once loading completes.
        checkForShowLiveIcon(false)

        // A live segment that is not live yet only shows its hint
        if (hasLiveData && liveData?.status != "live") {
            showLiveHintLayout(true)
            // The hint is shown instead of playback, so the player is released rather than
            // initialised.
            player?.release()
        } else {
            showLiveHintLayout(false)
            val liveFlow = liveData?.status == "live"

            // VideoLogInfo marks the stream as "live" or "video" from the live status. Missing
            // video fields are passed as empty strings.
            player?.apply {
                init(
                    this@NewsVideoPlayerActivity,
                    binding.playerView,
                    binding.videoViewLayout,
                    null,
                    true,
                    PlayerManager.PlayerAudioCallBack { volume ->
                        Log.i(TAG, "playerAudioCallBack $volume")
                    },
                    VideoLogInfo(
                        videoId,
                        title,
                        sourceSec,
                        video?.coverImageUrl ?: "",
                        "detail",
                        if (liveFlow) {
                            "live"
                        } else {
                            "video"
                        },
                        video?.columnName ?: "",
                        "landscape",
                        articleId,
                        video?.sectionId ?: "",
                        video?.sectionName ?: "",
                        "新聞",
                        "listing",
                        false
                    ),
                    liveFlow,
                    object : PlayerManager.ControlVolumeIconCallBack {
                        override fun miniVolumeOnClick(isMute: Boolean?) {
                            // A null mute state is stored as unmuted.
                            preferencesUtils.setUniversalVolume(isMute ?: false)
                        }

                        override fun checkMutedCallBack() {
                            VideoMutedPopupUtil(
                                this@NewsVideoPlayerActivity,
                                preferencesUtils = preferencesUtils
                            ).show()
                        }

                    },
                    PlayerManager.PlayerType.LISTING
                )

                // Restores the shared mute setting saved by miniVolumeOnClick onto the mini volume
                // icon.
                setMiniVolumeIcon(preferencesUtils.getUniversalVolumeIsMute())

                // Live playback uses the live layout; regular videos get the normal controls.
                if (hasLiveData && liveFlow)
                    showLivePlayerLayout()
                else
                    showControlLayout()

            }
        }
    }

    /**
     * The hint text is filled with the live lead, or empty, before the visibility is set, whether
     * the hint is shown or hidden. Showing the hint hides the player controls, and hiding it shows
     * them again.
     */
    private fun showLiveHintLayout(isShow: Boolean) {
        val liveHintLayout = binding.playerView.getLiveHintLayout()
        liveHintLayout?.findViewById<TextView>(R.id.liveHintText)?.let {
            it.text = video?.liveSegment?.liveData?.lead ?: ""
        }

        if (isShow) {
            player?.apply {
                hideControlLayout()
            }
            liveHintLayout?.visibility = View.VISIBLE
        } else {
            player?.apply {
                showControlLayout()
            }
            liveHintLayout?.visibility = View.GONE
        }
    }

    /**
     * The icon is visible only when isShow is true and the parsed video has a live segment; a
     * video without one always hides it.
     */
    private fun checkForShowLiveIcon(isShow: Boolean) {
        val segments = video?.liveSegment
        binding.playerView.getLiveIconLayout()?.apply {
            if (segments != null)
                visibility = if (isShow)
                    View.VISIBLE
                else
                    View.GONE
            else
                visibility = View.GONE
        }
    }

    companion object {
        /**
         * Tag used for every log line except the article URL log.
         */
        const val TAG = "NewsVideoPlayerActivity"
    }

}
