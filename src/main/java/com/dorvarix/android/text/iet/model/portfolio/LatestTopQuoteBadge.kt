/*
 * Holds a news count read from JSON "news_count" as a string.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

data class LatestTopQuoteBadge(
    @SerializedName("news_count")
    var newsCount: String = ""
)
