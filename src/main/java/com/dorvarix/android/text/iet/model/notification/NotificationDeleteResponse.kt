/*
 * Whole delete reply, with status, message and error beside a nested NotificationDeleteData; every
 * field is nullable, so callers must check for null.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationDeleteResponse(

    @SerializedName("status")
    val status: Int?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("error")
    val error: String?,

    @SerializedName("data")
    val data: NotificationDeleteData?
)
