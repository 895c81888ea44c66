/*
 * Forwards a click to onSafeCLick only if defaultInterval ms have passed since the last forwarded
 * click.
 */
package com.dorvarix.android.text.iet.widget.listener

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 3000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // Dropped clicks leave lastTimeClicked unchanged: at 3000 ms, clicks at t, t+2000 and
        // t+3100 forward the first and third.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
