/*
 * Runs one Android countdown at a time, posting the remaining whole seconds as RetrievalTimeCount
 * on the default EventBus each tick.
 */
package com.dorvarix.android.text.iet.util.general

import android.os.CountDownTimer

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

object CountDownTimerSingleton {

    const val MAXIMUM_COUNT_DOWN_MILLIS: Long = 30000
    const val INTERNAL_COUNT_DOWN_MILLIS: Long = 1000

    private var isProcessing = false

    fun isProcessing(): Boolean {
        return isProcessing
    }

    fun init(maximumCountDownMillis: Long? = null, internalCountDownMillis: Long? = null) {
        // Calls made while a countdown runs are ignored, arguments included.
        if (!isProcessing) {
            isProcessing = true
            // Null arguments fall back to 30000 ms total and 1000 ms ticks.
            object : CountDownTimer(maximumCountDownMillis
                    ?: MAXIMUM_COUNT_DOWN_MILLIS, internalCountDownMillis
                    ?: INTERNAL_COUNT_DOWN_MILLIS) {
                override fun onFinish() {
                    // Clears the flag so the next init starts a new countdown.
                    isProcessing = false
                }

                override fun onTick(millisUntilFinished: Long) {
                    isProcessing = true
                    // Truncates, so 29500 ms posts 29.
                    val second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    EventBus.getDefault().post(RetrievalTimeCount(second))
                }
            }.start()
        }
    }
}
