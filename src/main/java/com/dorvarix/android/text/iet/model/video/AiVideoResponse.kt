/*
 * Holds a status, message, error text and VideoResponse payload, each with a default.
 */
package com.dorvarix.android.text.iet.model.video

data class AiVideoResponse(
    val status:Int = 0,
    val message:String = "",
    val error:String = "",
    val data:VideoResponse = VideoResponse()
)
