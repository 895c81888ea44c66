package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The ad targeting of a content page: its section name for Ad Manager, and the pre-roll ad tag
 * URL of a video.
 */
data class Dfp(
    @SerializedName("section_name")
    val sectionName: String = "",
    val url: String = ""
) : Serializable
