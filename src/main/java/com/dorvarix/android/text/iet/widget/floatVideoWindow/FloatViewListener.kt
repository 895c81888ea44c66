/*
 * Argument-free callbacks for a floating view's close, click and move events.
 */
package com.dorvarix.android.text.iet.widget.floatVideoWindow

interface FloatViewListener {
    fun onClose()
    fun onClick()
    fun onMove()
}
