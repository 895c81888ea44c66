/*
 * Pairs a video id, empty by default, with a view count that every caller must supply.
 */
package com.dorvarix.android.text.iet.model.chatroom

data class LiveUserInfo(
    var videoId: String = "",
    var viewCount: Int
)
