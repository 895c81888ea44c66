/*
 * Callbacks FloatRootView sends on each press, click and drag-off close.
 */
package com.dorvarix.android.text.iet.widget.floatView

interface FloatViewListener {

    fun onClick()

    fun onMove()

    fun onClose()
}
