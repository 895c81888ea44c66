/*
 * Wraps the ViewCount read from "view_count", defaulting to ViewCount() when absent.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class Chatroom(
    @SerializedName("view_count")
    val viewCount: ViewCount = ViewCount()
)
