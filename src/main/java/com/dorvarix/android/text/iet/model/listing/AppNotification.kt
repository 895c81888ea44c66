/*
 * Describes one notification as Gson parses it, mapping the snake_case keys has_sound, post_id and
 * comment_id; every field has a default, so a missing key leaves an empty value.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName

data class AppNotification(
    val contents: List<Content> = listOf(),
    @SerializedName("has_sound") val hasSound: Int = 0,
    val detail: Detail = Detail(),
    val category: Category? = Category(),
    val message: Message = Message(),
    val info: Info = Info(),
    @SerializedName("post_id") val postId: String? = "",
    @SerializedName("comment_id") val commentId: String? = ""
)
