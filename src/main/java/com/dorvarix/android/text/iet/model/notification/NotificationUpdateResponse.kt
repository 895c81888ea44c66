/*
 * Gson model of the server's reply to a notification update.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable because Gson leaves absent keys null, so check status and data before
 * use.
 */
data class NotificationUpdateResponse(
    @SerializedName("status")
    val status: Int?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("error")
    val error: String?,

    @SerializedName("data")
    val data: NotificationUpdateData?
)
