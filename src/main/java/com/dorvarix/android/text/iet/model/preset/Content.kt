/*
 * Wraps a single Video, which defaults to an instance built by Video().
 */
package com.dorvarix.android.text.iet.model.preset

data class Content(
    val video: Video = Video()
)
