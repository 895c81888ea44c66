/*
 * Gson model of a notification read summary; both fields are nullable because Gson leaves any
 * missing key null.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationReadSummary(
    @SerializedName("unread_count")
    val unreadCount: Int?,
    @SerializedName("read")
    val read: Boolean?
)
