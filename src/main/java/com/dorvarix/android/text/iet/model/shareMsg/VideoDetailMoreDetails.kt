/*
 * Holds the video_id and title values of a video as read by Gson, and either may be null.
 */
package com.dorvarix.android.text.iet.model.shareMsg

import com.google.gson.annotations.SerializedName

data class VideoDetailMoreDetails(
  @SerializedName("video_id")
    var videoId: String?,
    var title: String?
)
