/*
 * Data holder pairing a share text with a post id; either field defaults to an empty string when
 * omitted.
 */
package com.dorvarix.android.text.iet.ui.community

data class ShareMessage(
    val shareMessage: String = "",
    val postId: String = ""
)
