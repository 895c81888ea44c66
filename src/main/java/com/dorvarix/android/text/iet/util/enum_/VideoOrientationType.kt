/*
 * Maps video orientation to its lowercase string type.
 */
package com.dorvarix.android.text.iet.util.enum_

enum class VideoOrientationType(val type: String) {
    LANDSCAPE("landscape"),
    PORTRAIT("portrait")
}
