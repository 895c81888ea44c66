/*
 * Outer envelope for the read-summary reply, with status, message and error beside data. Reaching
 * the count takes data?.summary?.unreadCount because each level may be null.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationReadSummaryResponse(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("error")
    val error: String?,
    @SerializedName("data")
    val data: NotificationReadSummaryData?
)
