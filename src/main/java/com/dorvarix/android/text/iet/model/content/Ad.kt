package com.dorvarix.android.text.iet.model.content

import com.google.gson.annotations.SerializedName

/**
 * The ad settings of a video: its section name and the VAST ad tag URL.
 */
data class Ad(val dfp: Dfp = Dfp()) {
    data class Dfp(
        @SerializedName("section_name") val sectionName: String = "",
        val url: String = ""
    )
}
