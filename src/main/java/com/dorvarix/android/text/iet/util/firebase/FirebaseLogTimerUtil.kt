/*
 * Logs one analytics event for a video on the main thread about five seconds after a timer starts.
 * setupTimerLog stores the video and event names, and firebaseLogHandlerControl(true) starts a
 * self-reposting runnable whose second tick calls fLog; isFired then suppresses further logging.
 * Stopping resets both flags so the next start waits again, while firebaseHandlerClear removes
 * pending posts but keeps the flags.
 */
package com.dorvarix.android.text.iet.util.firebase

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FirebaseLogTimerUtil @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firebaseLogUtil: FirebaseLogUtil
) {

    val firebaseHandler = Handler(Looper.getMainLooper())
    var checkFirebaseLoopRunning = false
    private var isFired = false

    var videoContentModel: VideoContentModel = VideoContentModel()
    private var eventId = ""
    private var event = ""
    private var isFirstInit = true

    // Reschedules itself every 5 seconds; the first tick only arms the timer,
    // later ticks log the event once until the loop is stopped.
    private val firebaseProgress = object : Runnable {
        override fun run() {
            // Reposting before the check keeps the loop ticking even after the event fired, until
            // callbacks are removed.
            firebaseHandler.postDelayed(this, 5000)
            if (!isFirstInit && !isFired) {
                fLog(eventId, event)
            } else {
                isFirstInit = false
            }
        }
    }

    fun firebaseLogHandlerControl(isStartPost: Boolean) {
        if (isStartPost) {
            checkFirebaseLoopRunning = true
            // The first run happens right away and only clears isFirstInit, so logging waits for
            // the 5000 ms repost.
            firebaseHandler.post(firebaseProgress)
        } else {
            checkFirebaseLoopRunning = false
            firebaseHandler.removeCallbacks(firebaseProgress)
            // Resetting here makes the next start skip its first tick and allows one new log.
            isFirstInit = true
            isFired = false
        }
    }

    fun setupTimerLog(videoContentModel: VideoContentModel, eventId: String, event: String) {
        this.videoContentModel = videoContentModel
        this.eventId = eventId
        this.event = event
    }

    fun firebaseHandlerClear() {
        checkFirebaseLoopRunning = false
        // Passing null drops every callback and message on this handler; isFirstInit and isFired
        // keep their values.
        firebaseHandler.removeCallbacksAndMessages(null)
    }

    private fun fLog(eventId: String, event: String) {
        val video = videoContentModel

        with(firebaseLogUtil) {
            // Clearing first keeps parameters from an earlier event out of this one.
            clear()

            putString("content_id", video.videoInformation.id.toString())

            putString(
                "title",
                video.videoInformation.headline.main
            )

            putString(
                "content_import",
                video.videoInformation.source.channelNameChi
            )

            putString(
                "source_sec",
                video.videoInformation.source.channelNameChi
            )

            putString(
                "program",
                video.videoInformation.source.column ?: ""
            )

            putString(
                "section_id",
                video.videoInformation.source.sectionId
            )

            putString(
                "top_tab",
                NewsMainFragment.currentTabName
            )

            putString("event_id", eventId)

            logEvent(event)
            // Set only after logEvent returns, so later ticks stop logging.
            isFired = true
        }
    }
}
