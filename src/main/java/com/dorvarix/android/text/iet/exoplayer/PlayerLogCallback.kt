/*
 * Turns player status callbacks into Firebase events and starts or stops the Matomo upload loop
 * and the optional Firebase timer. Each event first resets the shared parameter bundle with the
 * id, title and section of the video from the latest callback.
 */
package com.dorvarix.android.text.iet.exoplayer

import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogTimerUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil

/**
 * Base player callback of the in-list and detail players: logs play, pause, seek, full screen and
 * mute to Firebase, and runs the Matomo upload loop (and, when asked, the Firebase watch-time
 * timer) while the video plays. Subclasses add their screen's reactions and call super first.
 */
open class PlayerLogCallback(
    private val resetMatomo: Boolean = false,
    private val firebaseLogUtil: FirebaseLogUtil,
    private val matomoUtil: MatomoUtil? = null,
    private val isFirebaseTimeLog: Boolean = false,
    private val firebaseLogTimerUtil: FirebaseLogTimerUtil? = null
) : PlayerManager.PlayerManagerCallBack {

    /**
     * For callers that only log Firebase events: no Matomo, no timer and no reset.
     */
    constructor(firebaseLogUtil: FirebaseLogUtil) : this(false, firebaseLogUtil)

    /**
     * The latest video info, read by setupLogParam; while it is null, the id, title and section
     * are logged as empty strings.
     */
    private var videoLogInfo: VideoLogInfo? = null

    override fun playerCallBack(
        playerStatus: PlayerManager.PlayerStatus,
        isFullScreen: Boolean,
        startPosition: Long,
        position: Long,
        isMute: Boolean,
        videoLogInfo: VideoLogInfo
    ) {
        // Stored before the switch, so this event's parameters describe this video.
        this.videoLogInfo = videoLogInfo
        when (playerStatus) {
            PlayerManager.PlayerStatus.ON_START, PlayerManager.PlayerStatus.ON_RESUME -> {
                // Positions arrive in milliseconds, and integer division gives whole seconds, e.g.
                // 12750 ms logs play_from 12.
                firebaseLogUtil.setupLogParam()
                    .putString("play_from", (position / 1000).toString())
                    .logEvent("play")
                startTimers()
            }
            PlayerManager.PlayerStatus.ON_PAUSE -> {
                firebaseLogUtil.setupLogParam()
                    .putString("pause_at", (position / 1000).toString())
                    .logEvent("pause")
                stopTimers()
            }
            // The timers stop first, then a final Matomo log is sent with false; Matomo state is
            // reset only when resetMatomo was passed as true.
            PlayerManager.PlayerStatus.ON_COMPLETION, PlayerManager.PlayerStatus.ON_VIDEO_ERROR -> {
                stopTimers()
                matomoUtil?.matomoLog(false)
                if (resetMatomo) matomoUtil?.reset()
            }
            PlayerManager.PlayerStatus.FULLSCREEN -> {
                firebaseLogUtil.setupLogParam().logEvent("full_screen")
            }
            PlayerManager.PlayerStatus.IS_MUTE -> {
                firebaseLogUtil.setupLogParam().logEvent(if (isMute) "mute" else "unmute")
            }
            PlayerManager.PlayerStatus.ON_SEEK -> {
                // startPosition is where the seek began and position is where it landed, both
                // logged in whole seconds.
                firebaseLogUtil.setupLogParam()
                    .putString("progress_from", (startPosition / 1000).toString())
                    .putString("progress_to", (position / 1000).toString())
                    .logEvent("video_progress")
            }
            else -> {
            }
        }
    }

    override fun setVideoSpeedFirebase(newSpeed: Float?) {
        // A null speed is logged as an empty string.
        firebaseLogUtil.setupLogParam()
            .putString("speed", newSpeed?.toString() ?: "")
            .logEvent("video_speed")
    }

    /**
     * The Matomo loop runs whenever a matomoUtil was given; the Firebase timer runs only when
     * isFirebaseTimeLog is true and a timer util exists.
     */
    private fun startTimers() {
        matomoUtil?.matomoLogHandlerControl(isTTPFlow = false, isStartPost = true)
        if (isFirebaseTimeLog) firebaseLogTimerUtil?.firebaseLogHandlerControl(true)
    }

    private fun stopTimers() {
        matomoUtil?.matomoLogHandlerControl(isTTPFlow = false, isStartPost = false)
        if (isFirebaseTimeLog) firebaseLogTimerUtil?.firebaseLogHandlerControl(false)
    }

    /**
     * clear() drops the previous event's parameters, so a value such as pause_at never carries
     * over into the next event.
     */
    private fun FirebaseLogUtil.setupLogParam(): FirebaseLogUtil {
        this.clear()
            .putString("content_type", "video")
            .putString("content_id", videoLogInfo?.videoId ?: "")
            .putString("title", videoLogInfo?.headline ?: "")
            .putString("source_sec", videoLogInfo?.sectionName ?: "")
        return this
    }
}
