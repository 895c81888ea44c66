/*
 * Wraps a notification listing reply. Status, message and error come with the data payload, which
 * defaults to an empty NotificationListingData.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationListingResponse (
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("error")
    val error: String?,
    @SerializedName("data")
    val data: NotificationListingData? = NotificationListingData()

)
