/*
 * Reports video playback to a Matomo tracker as media events. setUp stores the player plus either
 * a video segment or a video; matomoLog builds a TrackMe with ma_* parameters from that state and
 * sends it; getMatomoMaTi packs the title metadata into one pipe-separated value. Three
 * main-looper handlers drive the timing: one re-sends a progress event every 10 seconds, and two
 * add one second each to ma_st and ma_ttp while posted. matomoLogHandlerControl starts and stops
 * these loops, and reset or resetAll zeroes the counters and cancels every pending callback.
 */
package com.dorvarix.android.text.iet.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Random
import javax.inject.Inject
import org.matomo.sdk.TrackMe
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

class MatomoUtil @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * All three handlers use the main looper, so the runnables below run one at a time in posting
     * order on the main thread.
     */
    val matomoHandler = Handler(Looper.getMainLooper())
    val maStTimerHandler = Handler(Looper.getMainLooper())
    val maTtpTimerHandler = Handler(Looper.getMainLooper())
    /**
     * The application context must be an IetApp or construction throws ClassCastException; the
     * tracker itself may be null, which matomoLog checks before sending.
     */
    private val tracker = (context as IetApp).tracker
    /**
     * Sent as ma_id on every event; reset keeps it, while resetAll replaces it with a fresh key.
     */
    var matomoId: String = genRandomVideoPlayLogKey()
    /**
     * Starts at 1 rather than 0, and reset puts it back to 1.
     */
    var ma_st: Int = 1 //seconds
    var ma_w: Int = 0 //width
    var ma_h: Int = 0 //height
    var ma_ttp:Int = 0 //time to play, seconds
    private var videoId:String = ""
    private var videoUrl:String = ""
    private var liveStatus:String? = null
    private var channel:String? = null
    private var currentVideoSegments: VideoSegments? = null
    private var video: Video? = null
    private var player: PlayerManager? = null
    var checkMatomoUploadLoopRunning = false

    /**
     * Sends a progress event and reschedules itself 10000 ms later, so once posted it keeps
     * logging until its callbacks are removed.
     */
    private val matomoProgress: Runnable = object : Runnable {
        override fun run() {
            matomoLog(false)
            matomoHandler.postDelayed(this, 10000)
        }
    }

    private val maStTimer: Runnable = object : Runnable {
        override fun run() {
            ma_st += 1
            maStTimerHandler.postDelayed(this, 1000)
        }
    }

    private val maTtpTimer: Runnable = object : Runnable {
        override fun run() {
            ma_ttp += 1
            maTtpTimerHandler.postDelayed(this, 1000)
        }
    }

    companion object {
        const val TAG = "MatomoUtil"
        private const val keyLength = 16;
        private const val formatData = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        /**
         * Builds a 16-character key by picking each character from the 62 digits and letters in
         * formatData, creating a new Random for each pick.
         */
        fun genRandomVideoPlayLogKey(): String {
            val stringBuilder = StringBuilder(keyLength)
            for (i in 0 until keyLength) {
                stringBuilder.append(formatData[Random().nextInt(formatData.length)]);
            }
            return stringBuilder.toString()
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending runnable and message on each handler,
     * not just the three timers.
     */
    fun matomoHandlerClear() {
        checkMatomoUploadLoopRunning = false
        matomoHandler.removeCallbacksAndMessages(null)
        maStTimerHandler.removeCallbacksAndMessages(null)
        maTtpTimerHandler.removeCallbacksAndMessages(null)
    }

    /**
     * isTTPFlow selects the time-to-play counter alone; otherwise the progress loop and the ma_st
     * counter start or stop together.
     */
    fun matomoLogHandlerControl(isTTPFlow:Boolean, isStartPost:Boolean){
        if (isTTPFlow){
            if (isStartPost)   maTtpTimerHandler.post(maTtpTimer)
            else maTtpTimerHandler.removeCallbacks(maTtpTimer)
        }
        else{
            if (isStartPost) {
                checkMatomoUploadLoopRunning = true
                // The progress runnable is posted before the ma_st timer on the same looper, so
                // the first event carries ma_st at its reset value of 1, and the event ten seconds
                // later reports around 11.
                matomoHandler.post(matomoProgress)
                maStTimerHandler.post(maStTimer)
            }
            else{
                checkMatomoUploadLoopRunning = false
                matomoHandler.removeCallbacks(matomoProgress)
                maStTimerHandler.removeCallbacks(maStTimer)
            }
        }
    }


    fun matomoLog(isImpression:Boolean){
        // Without a player no event is sent at all, and the later !! uses rely on this check.
        player?:return
        val matomoLog = TrackMe()
        matomoLog.set("ma_id", matomoId)
        matomoLog.set("ma_mt", "video")
        matomoLog.set("ma_re", videoUrl)
        matomoLog.set("ma_ti", getMatomoMaTi())
        // An impression sends ma_st as 0 and a page name instead of the progress fields; for
        // example, column "Daily" while live gives ma_pn "Daily Live", but an empty column stays
        // empty with no suffix.
        if (isImpression) {
            matomoLog.set("ma_st", "0")
            val maPn = currentVideoSegments?.columnName ?: ""
            matomoLog.set(
                "ma_pn",
                "$maPn${if (liveStatus == "live" && maPn.isNotEmpty()) " Live" else ""}"
            )
        } else {
            matomoLog.set("ma_st", ma_st.toString()) //播放時長
            matomoLog.set("ma_ttp", ma_ttp.toString()) //起播時長
            matomoLog.set("ma_fs", if (player!!.isFullScreen) "1" else "0") //全螢幕，是:1，否:0
            matomoLog.set("ma_w", ma_w.toString()) //螢屏寬度
            matomoLog.set("ma_h", ma_h.toString()) //螢屏高度
            matomoLog.set("ma_ps", player!!.seekTimeInSecond.toString()) //目前播放進度
            matomoLog.set("ma_le", player!!.durationInSecond.toString()) //整部影片時長
        }
        // With no tracker the event is only written to the log and dropped.
        if (tracker != null) {
            Log.i(TAG, "matomoVideoLog : ${matomoId} ${matomoLog.toMap()}")
            TrackHelper.track(matomoLog).screen("").with(tracker)
        } else Log.i(TAG, "matomoVideoLog : tracker null")
    }

    private fun getMatomoMaTi(): String {
        // Segment fields take precedence over video fields; a video setUp clears the segments
        // from an earlier setUp.
        val maTiBase = currentVideoSegments?.headline ?: video?.headline ?: ""
        val maTi =
            "$maTiBase${if (liveStatus == "live" && maTiBase.isNotEmpty()) " Live" else ""}"
        val maSn = currentVideoSegments?.columnName ?: video?.columnName ?: ""
        val maPn =
            "$maSn${if (liveStatus == "live" && maSn.isNotEmpty()) " Live" else ""}"
        // The channel passed to the video setUp overrides both channel names; the segment setUp
        // sets it to null.
        val maNe = channel ?: currentVideoSegments?.channelName ?: video?.channelName ?: ""
        // A null live status is reported as video.
        val maMt = liveStatus ?: "video"
        val maIs = currentVideoSegments?.matomoLog?.source ?: video?.matomoLog?.source ?: ""
        val maTs = DateUtil.formatDate(currentVideoSegments?.publishDateStr ?: video?.publishDateStr ?: "", DateUtil.NORMAL_FORMAT)
        // Example: videoId "v1", segment headline "News", column "Daily", no channel, channelName
        // "C" and live status "live" give v1|"News Live"|"Daily Live"|C|live| followed by the
        // source and the formatted publish date.
        val list = listOf(videoId, "\"" + "$maTi" + "\"", "\"$maPn\"", "$maNe", maMt, maIs, maTs)
        return list.joinToString("|")
    }

    fun setUp(
        player: PlayerManager?,
        currentVideoSegments: VideoSegments?,
        videoId: String?,
        videoUrl: String,
        liveStatus: String?
    ) {
        this.player = player
        this.currentVideoSegments = currentVideoSegments
        // Cleared so a channel from an earlier video setUp does not carry into segment events; the
        // video field is kept, but the segment's fields are read first.
        this.channel = null
        this.videoId = videoId ?: ""
        this.videoUrl = videoUrl
        this.liveStatus = liveStatus
    }

    fun setUp(
        player: PlayerManager?,
        video: Video?,
        videoId: String?,
        videoUrl: String,
        liveStatus: String?,
        channel: String?
    ) {
        this.player = player
        this.video = video
        // Clearing the segments makes getMatomoMaTi fall back to the video's fields.
        this.currentVideoSegments = null
        this.videoId = videoId ?: ""
        this.videoUrl = videoUrl
        this.liveStatus = liveStatus
        this.channel = channel

        Log.d(TAG, "video = ${video?.columnName}")
    }

    fun resetAll() {
        matomoId = genRandomVideoPlayLogKey()
        reset()
    }

    /**
     * Counters return to their starting values and every pending callback is removed, but matomoId
     * is kept, so later events continue the same play id.
     */
    fun reset() {
        ma_st = 1
        ma_ttp = 0
        ma_w = 0
        ma_h = 0
        matomoHandlerClear()
    }


}
