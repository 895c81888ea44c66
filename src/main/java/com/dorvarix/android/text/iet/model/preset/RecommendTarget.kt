/*
 * Gson-mapped holder for a platform string plus channel and section id lists read from snake_case
 * JSON keys, all empty by default.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class RecommendTarget(
        var platform: String = "",
        @SerializedName("channel_id")
        var channelId: List<String> = arrayListOf(),
        @SerializedName("section_id")
        var sectionId: List<String> = arrayListOf()
)
