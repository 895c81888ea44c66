/*
 * Tracks one video playback in Matomo, sending an impression and then progress reports that share
 * a random session id. setUp stores the player and video details, and matomoLogHandlerControl
 * starts or stops main-looper runnables. One runnable reports every ten seconds while the others
 * count elapsed seconds into ma_st and ma_ttp. matomoLog builds each TrackMe, sending the
 * impression first whenever one is still owed. updateMatomoId, reset and resetAll change the id
 * and the counters between videos.
 */
package com.dorvarix.android.text.iet.util.matomo

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.ModelConverter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Random
import javax.inject.Inject
import org.matomo.sdk.TrackMe
import org.matomo.sdk.extra.TrackHelper

/**
 * Matomo video play logging.
 */
class MatomoUtil @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Requires the application context to be an IetApp, or construction throws ClassCastException.
     */
    private val tracker = (context as IetApp).tracker

    var checkMatomoUploadLoopRunning = false
    val matomoHandler = Handler(Looper.getMainLooper())
    val maStTimerHandler = Handler(Looper.getMainLooper())
    val maTtpTimerHandler = Handler(Looper.getMainLooper())
    /**
     * A new 16-character key exists from construction, so logs sent before any updateMatomoId
     * still carry an id.
     */
    var matomoId: String = genRandomVideoPlayLogKey()// generate the first matomo id here
        private set
    /**
     * Only reset writes ma_w and ma_h within this class, setting both to 0.
     */
    var ma_st: Int = 1
    var ma_ttp: Int = 0
    var ma_w: Int = 0
    var ma_h: Int = 0

    private var videoId: String = ""
    private var videoUrl: String = ""
    private var position: String? = null
    private var channel: String? = null
    private var needImpressionLog = true
    private var videoContentModel: VideoContentModel? = null
    private var player: PlayerManager? = null

    /**
     * The first run happens as soon as it is posted, so a report goes out right away and then
     * every ten seconds until its callbacks are removed.
     */
    private val matomoProgress: Runnable = object : Runnable {
        override fun run() {
            //post a log to matomo log server every 10 seconds
            matomoLog(false)
            matomoHandler.postDelayed(this, 10 * 1000)
        }
    }

    private val maStTimer: Runnable = object : Runnable {//make sure ma_st is tick every 1 second
        override fun run() {
            ma_st++
            maStTimerHandler.postDelayed(this, 1000)
        }
    }

    private val maTtpTimer: Runnable = object : Runnable {//make sure ma_ttp is tick every 1 second
        override fun run() {
            ma_ttp++
            maTtpTimerHandler.postDelayed(this, 1000)
        }
    }

    fun matomoHandlerClear() {
        checkMatomoUploadLoopRunning = false
        matomoHandler.removeCallbacksAndMessages(null)
        maStTimerHandler.removeCallbacksAndMessages(null)
        maTtpTimerHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The TTP flow drives only the ma_ttp counter, while the log flow drives the upload loop and
     * the ma_st counter together. Stopping does not reset the counters, so a later start continues
     * from the current values.
     */
    fun matomoLogHandlerControl(isTTPFlow: Boolean, isStartPost: Boolean) {
        if (isTTPFlow) {//handle the handler for ttp
            if (isStartPost) {
                maTtpTimerHandler.post(maTtpTimer)
            } else {
                maTtpTimerHandler.removeCallbacks(maTtpTimer)
            }
        } else {//handle the handler for log
            if (isStartPost) {
                checkMatomoUploadLoopRunning = true
                matomoHandler.post(matomoProgress)
                maStTimerHandler.post(maStTimer)
            } else {
                checkMatomoUploadLoopRunning = false
                matomoHandler.removeCallbacks(matomoProgress)
                maStTimerHandler.removeCallbacks(maStTimer)
            }
        }
    }

    fun matomoLog(isImpression: Boolean) {
        // Nothing is sent until setUp has supplied a player.
        if (player == null) {
            return
        }

        val trackMe = TrackMe()

        //set general info here
        trackMe.set("ma_id", matomoId)
        trackMe.set("ma_mt", "video")
        trackMe.set("ma_re", videoUrl)
        trackMe.set("ma_ti", getMatomoMaTi())

        //start of set parameters
        var fullscreen = "0"
        // An impression reports ma_st as 0 and adds the column name as ma_pn. Clearing
        // needImpressionLog lets only one impression go out per id.
        if (isImpression) {
            trackMe.set("ma_st", "0")
            trackMe.set("ma_pn", getColumnName())
            needImpressionLog = false
        } else {
            val localPlayer = player

            val ma_ps: String
            val ma_le: String
            if (localPlayer != null) {
                if (localPlayer.isFullScreen) {
                    fullscreen = "1"// full screen
                }
                ma_ps = localPlayer.seekTimeInSecond.toString()
                ma_le = localPlayer.durationInSecond.toString()
            } else {
                ma_ps = ""
                ma_le = ""
            }

            // The recursive call sends the impression as its own event before this progress
            // report, so the first report for a new id produces two events.
            if (needImpressionLog) {
                matomoLog(true)
            }

            trackMe.set("ma_st", ma_st.toString())
            trackMe.set("ma_ttp", ma_ttp.toString())
            trackMe.set("ma_fs", fullscreen)
            trackMe.set("ma_w", ma_w.toString())
            trackMe.set("ma_h", ma_h.toString())
            trackMe.set("ma_ps", ma_ps)
            trackMe.set("ma_le", ma_le)
        }
        if (tracker != null) {
            Log.i(TAG, "matomoVideoLog : $matomoId ${trackMe.toMap()}")
            TrackHelper.track(trackMe).screen("").with(tracker)
        } else {
            Log.i(TAG, "matomoVideoLog : tracker null")
        }
    }

    private fun getMatomoMaTi(): String {
        val headline = getHeadline()
        val section = getColumnName()
        // A channel passed to setUp takes priority over the channel name in the video model.
        val channelName = channel ?: getChannelName()
        val isLive = videoContentModel?.videoInformation?.log?.matomo?.isLiveArchive==true
        val live = if (isLive) "live_archive" else "video"
        val source = videoContentModel?.videoInformation?.log?.matomo?.source ?: ""
        val publishDate = DateUtil.formatDate(videoContentModel?.videoInformation?.publishInformation?.dateStr ?: "",
            DateUtil.NORMAL_FORMAT)
        val positionText = position ?: ""
        // Joins eight fields with "|", quoting headline and section. For example, id "v1",
        // headline "Hi", column "Fin", channel "c", not a live archive, empty source, formatted
        // date D and position "top" give v1|"Hi"|"Fin"|c|video||D|top.
        val maTi = listOf( videoId, "\"$headline\"", "\"$section\"", channelName, live, source, publishDate, positionText).apply {
            Log.d(TAG, "getMatomoMaTi: ${joinToString("|")}")
        }.joinToString("|")

        return maTi
    }

    /**
     * Leaves channel as set by an earlier call, so a stale channel can appear in ma_ti.
     */
    fun setUp(player: PlayerManager?, videoContentModel: VideoContentModel?, videoId: String?, videoUrl: String, position: String) {
        this.player = player
        this.videoContentModel = videoContentModel
        this.videoId = videoId ?: ""
        this.videoUrl = videoUrl
        this.position = position
    }

    fun setUp(player: PlayerManager?, video: Video?, videoId: String?, videoUrl: String, channel: String?, position: String) {
        this.player = player
        // The !! throws NullPointerException when video is null. The old model is converted before
        // it is wrapped.
        this.videoContentModel = VideoContentModel(ModelConverter.oldVideoToNewVideo(video!!))
        this.videoId = videoId ?: ""
        this.videoUrl =  videoUrl
        this.channel = channel
        this.position = position
        Log.d(TAG, "video = ${video.columnName}")
    }

    fun setUp(player: PlayerManager?, video: Video?, videoId: String?, videoUrl: String, liveStatus: String?, channel: String?, position: String) {
        this.player = player
        this.videoContentModel = VideoContentModel(ModelConverter.oldVideoToNewVideo(video!!))
        this.videoId = videoId ?: ""
        this.videoUrl =  videoUrl
        this.channel = channel
        this.position = position

    }

    /**
     * Also marks an impression as owed, so the next matomoLog(false) sends one under the new id.
     */
    fun updateMatomoId() {
        Log.d(TAG, "update id and log")
        needImpressionLog = true
        matomoId = genRandomVideoPlayLogKey()
    }

    /**
     * A non-null key continues an existing session without a new impression. A null key behaves
     * like updateMatomoId() and starts a fresh one.
     */
    fun updateMatomoId(newKey: String?) {
        if (newKey != null) {
            // update with same id and do not log
            Log.d(TAG, "update id only")
            needImpressionLog = false
            matomoId = newKey
        } else {
            // new media
            updateMatomoId()
        }
    }

    fun resetAll() {
        Log.d(TAG, "reset all")
        updateMatomoId()
        reset()
    }

    /**
     * Keeps the current id and impression flag, and stops every pending runnable on all three
     * handlers.
     */
    fun reset() {
        ma_st = 1
        ma_ttp = 0
        ma_w = 0
        ma_h = 0
        matomoHandlerClear()
    }

    private fun getChannelId(): String = videoContentModel?.videoInformation?.source?.channelId ?: ""
    private fun getHeadline(): String = videoContentModel?.videoInformation?.headline?.main ?: ""
    private fun getContentImport(): String = videoContentModel?.videoInformation?.source?.channelNameChi ?: ""
    private fun getSectionId(): String = videoContentModel?.videoInformation?.source?.sectionId ?: ""
    private fun getSectionName(): String = videoContentModel?.videoInformation?.source?.sectionName ?: ""
    /**
     * Each getter returns an empty string when the model or any nested field is null.
     */
    private fun getColumnName(): String = videoContentModel?.videoInformation?.source?.column ?: ""
    private fun getChannelName(): String = videoContentModel?.videoInformation?.source?.channelName ?: ""

    companion object {
        const val TAG = "MatomoUtil"
        const val ARTICLE_DETAIL = "article_detail"
        const val VIDEO_DETAIL = "video_detail"
        const val ARTICLE_LISTING = "article_listing"
        const val VIDEO_LISTING = "video_listing"
        const val MINIPLAYER = "miniplayer"

        private const val formatData = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        private const val keyLength = 16

        /**
         * Each of the 16 characters is drawn independently from the 62 letters and digits in
         * formatData, using a new Random for each draw.
         */
        fun genRandomVideoPlayLogKey(): String {
            val sb = StringBuilder(keyLength)

            for (i in 0 until keyLength) {
                sb.append(formatData[Random().nextInt(formatData.length)])
            }
            return sb.toString()
        }
    }
}
