/*
 * Counts down before auto-playing the next related video, showing the seconds left, then plays it
 * unless the auto-play layout is hidden.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

class AutoPlayCountDownTimer(val autoPlayText: TextView?, val fragment: VideoDetailFragment, val nextVideoId: String, val relatedVideoFragment: RelatedVideoFragment) : CountDownTimer(3100, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // The first tick shows 3 (3100 / 1000, integer division), and later ticks show one less
        // each time.
        autoPlayText?.text = "將於 " + millisUntilFinished / 1000 + " 秒後播放下一段影片"
    }

    override fun onFinish() {
        val autoPlayLayout = fragment.autoPlayLayout
        // Only a GONE layout cancels the jump; a null layout still plays.
        if (autoPlayLayout != null && autoPlayLayout.visibility == View.GONE) {
            return
        }
        fragment.playNextVideo(nextVideoId, relatedVideoFragment)
    }
}
