/*
 * Wraps a mutable list of VideoMap entries that defaults to empty, never null.
 */
package com.dorvarix.android.text.iet.model.video

data class VideoResponse(var contents: MutableList<VideoMap> = mutableListOf())
