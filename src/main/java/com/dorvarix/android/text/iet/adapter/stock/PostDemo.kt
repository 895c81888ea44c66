/*
 * Holds a post's author, date, title, text and three counts, all defaulting to empty or zero.
 */
package com.dorvarix.android.text.iet.adapter.stock

data class PostDemo (
    var username: String = "",
    var date: String = "",
    var postTitle: String = "",
    var postContent: String = "",
    var emojiCount: Int = 0,
    var shareCount: Int = 0,
    var commentCount: Int = 0
)
