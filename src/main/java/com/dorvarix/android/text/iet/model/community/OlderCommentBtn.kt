/*
 * Holds the number of older comments with an isFromSNS flag.
 */
package com.dorvarix.android.text.iet.model.community

/**
 * The count starts at zero and isFromSNS starts as false.
 */
data class OlderCommentBtn(
    var noOfOlderComment: Int = 0,
    var isFromSNS: Boolean = false
)
