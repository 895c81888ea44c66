/*
 * Holds two from/to Int pairs, one for content and one for video, that Gson maps from snake_case
 * JSON keys; all four are zero by default.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class RecommendTMParam(
    @SerializedName("content_from")
    var contentFrom : Int = 0,
    @SerializedName("content_to")
    var contentTo : Int = 0,
    @SerializedName("video_from")
    var videoFrom : Int = 0,
    @SerializedName("video_to")
    var videoTo : Int = 0
)
