/*
 * Holds publish time as date and time strings, an is_today flag and a numeric timestamp;
 * @Parcelize generates the Parcelable code.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PublishInformation(
    @SerializedName("is_today") val isToday: Boolean = false,
    @SerializedName("time_str") val timeStr: String = "",
    @SerializedName("date_str") val dateStr: String = "",
    val timestamp: Long = 0L
) : Parcelable
