package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Whether the server recorded the read states; null when it did not say.
 */
data class NotificationUpdateData(
    @SerializedName("isSuccess")
    val isSuccess: Boolean?
)
