package com.dorvarix.android.text.iet.model.content

/**
 * A video's addresses: the preview stream and the stream to play.
 */
data class URL(val preview: String = "", val play: String = "")
