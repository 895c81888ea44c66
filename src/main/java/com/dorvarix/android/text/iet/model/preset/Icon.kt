/*
 * Holds mutable icon sizing fields; each defaults to zero or an empty string, so it can be built
 * with no arguments.
 */
package com.dorvarix.android.text.iet.model.preset

data class Icon (
    var width: Int = 0,
    var viewer_width: Int = 0,
    var ratio: String = "",
    var resize_method: String = ""
)
