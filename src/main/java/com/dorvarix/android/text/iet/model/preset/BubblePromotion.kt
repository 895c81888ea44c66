/*
 * Holds two nullable bubble texts; only the profile message has a non-empty default.
 */
package com.dorvarix.android.text.iet.model.preset

data class BubblePromotion(
    var portfolioMessage: String? = "",
    var bottomMenuProfileMessage: String? = "ET Club 新登場，立即體驗換獎賞"
)
