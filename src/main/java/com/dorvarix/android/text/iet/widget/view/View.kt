package com.dorvarix.android.text.iet.widget.view

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that runs [action] at most once per [debounceTime] milliseconds: taps that
 * come sooner after the last accepted one are dropped.
 */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < debounceTime) return
            lastClickTime = now
            action()
        }
    })
}
