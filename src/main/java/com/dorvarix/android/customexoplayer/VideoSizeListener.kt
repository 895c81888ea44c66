/*
 * Callback that is handed a video's width and height.
 */
package com.dorvarix.android.customexoplayer

interface VideoSizeListener {
    fun getVideoSize(width: Int, height: Int)
}
