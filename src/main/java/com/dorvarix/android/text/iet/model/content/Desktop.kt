package com.dorvarix.android.text.iet.model.content

/**
 * The web page to share for a video.
 */
data class Desktop(val url: String = "")
