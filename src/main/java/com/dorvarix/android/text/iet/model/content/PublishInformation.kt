/*
 * Publish time as received: an is_today flag, the time and date as strings, and a Long timestamp.
 */
package com.dorvarix.android.text.iet.model.content

import com.google.gson.annotations.SerializedName

data class PublishInformation(
    @SerializedName("is_today")
    val isToday: Boolean,
    @SerializedName("time_str")
    val timeStr: String,
    @SerializedName("date_str")
    val dateStr: String,
    val timestamp: Long
)
