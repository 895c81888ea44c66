/*
 * A Gson model for a player payload, where the JSON key "contents" fills content and each field
 * defaults to an empty value.
 */
package com.dorvarix.android.text.iet.model.svpPlayer

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.content.ContentVideo

data class SVPPlayer(
    @SerializedName("contents")
    val content: ContentVideo = ContentVideo(),
    val type: String = "",
    var legacy: List<Legacy>? = listOf(),
)
