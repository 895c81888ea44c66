/*
 * Envelope for the registration reply, shaped like the read-summary response, but its data carries
 * only the isSuccess flag.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationRegisterResponse(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("error")
    val error: String?,
    @SerializedName("data")
    val data: NotificationRegisterData?
)
