/*
 * Turns player status callbacks into analytics events and tracks whether playback has run for five
 * seconds. playerCallBack stores the latest VideoLogInfo, then builds fresh parameters through
 * setupLogParam before each event. Play and resume start a ticking timer on the main looper, while
 * pause, seek, completion and error stop it. Once the threshold is reached, timerLogged stays true
 * and the timer never starts again.
 */
package com.dorvarix.android.text.iet.exoplayer

import android.os.Handler
import android.os.Looper

import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil

open class LiveBannerPlayerLogCallback(
    private val firebaseLogUtil: FirebaseLogUtil
): PlayerManager.PlayerManagerCallBack {

    //timer stuff
    private val timerHandler = Handler(Looper.getMainLooper())
    private var timerStarted = false
    private var timerLogged = false
    private val triggerLogTime = 5000L
    private val timerStep = 100L
    /**
     * Starts one step below zero because the first tick runs immediately and lands at 0. Fifty
     * further ticks 100 ms apart reach 5000, so the threshold fires about five seconds after
     * start. clearTimer does not reset this value, so playback before a pause counts toward the
     * total.
     */
    private var countedTime = -100L

    private val timerProgress = object : Runnable {
        override fun run() {
            timer(this)
        }
    }

    private fun timer(r: Runnable) {
        countedTime += timerStep
        if(countedTime >= triggerLogTime){
            playedAWhileLog()
            clearTimer()
        }else{
            timerHandler.postDelayed(r, timerStep)
        }
    }

    private fun playedAWhileLog(){
        timerLogged = true
    }
    //end timer stuff


    private fun startTimer(){
        // Both guards stop a second chain of ticks from doubling the count rate, and they stop
        // counting once the mark has been recorded.
        if(!timerStarted && !timerLogged) {
            timerHandler.post(timerProgress)
            timerStarted = true
        }
    }

    private fun clearTimer(){
        // Drops every pending tick posted through this handler, so a paused or seeking player does
        // not keep advancing the count.
        timerHandler.removeCallbacksAndMessages(null)
        timerHandler.removeCallbacks(timerProgress)
        timerStarted = false
    }

    private var videoLogInfo: VideoLogInfo? = null


    override fun playerCallBack(
        playerStatus: PlayerManager.PlayerStatus,
        isFullScreen: Boolean,
        startPosition: Long,
        position: Long,
        isMute: Boolean,
        videoLogInfo: VideoLogInfo
    ) {
        // Stored before the when, so setupLogParam reads this event's video details rather than
        // the previous event's.
        this.videoLogInfo = videoLogInfo
        when(playerStatus){
            PlayerManager.PlayerStatus.ON_START -> {
                // Positions are divided by 1000 with integer truncation, so 65432 is logged as
                // play_from "65".
                firebaseLogUtil
                    .setupLogParam()
                    .putString("play_from", (position/1000).toString())
                    .logEvent("play")
                startTimer()
            }
            PlayerManager.PlayerStatus.ON_RESUME -> {
                firebaseLogUtil
                    .setupLogParam()
                    .putString("play_from", (position/1000).toString())
                    .logEvent("play")
                startTimer()
            }
            PlayerManager.PlayerStatus.ON_PAUSE -> {
                firebaseLogUtil
                    .setupLogParam()
                    .putString("pause_at", (position/1000).toString())
                    .logEvent("pause")
                clearTimer()
            }
            PlayerManager.PlayerStatus.ON_COMPLETION -> {
                clearTimer()
            }
            PlayerManager.PlayerStatus.ON_VIDEO_ERROR -> {
                clearTimer()
            }
            PlayerManager.PlayerStatus.FULLSCREEN -> {
                firebaseLogUtil
                    .setupLogParam()
                    .logEvent("full_screen")
            }
            PlayerManager.PlayerStatus.IS_MUTE -> {
                firebaseLogUtil
                    .setupLogParam()
                    .logEvent(if(isMute) "mute" else "unmute")
            }
            PlayerManager.PlayerStatus.ON_SEEK -> {
                firebaseLogUtil
                    .setupLogParam()
                    .putString("progress_from", (startPosition/1000).toString())
                    .putString("progress_to", (position/1000).toString())
                    .logEvent("video_progress")
                clearTimer()
            }
            else -> {
            }
        }
    }

    override fun setVideoSpeedFirebase(speedType: Float?) {
    }

    private fun FirebaseLogUtil.setupLogParam(): FirebaseLogUtil {
        // clear() comes first so parameters from an earlier event, such as pause_at or
        // progress_to, are not carried into this one. Missing VideoLogInfo fields are logged as
        // empty strings.
        this
            .clear()
            .putString("screen_name", "detail")
            .putString("content_type", "video")
            .putString("content_id", videoLogInfo?.videoId ?:"")
            .putString("title", videoLogInfo?.headline?:"")
            .putString("content_import", videoLogInfo?.sectionName?:"")
            .putString("source_sec", videoLogInfo?.sectionName?:"")
        return this
    }

}
