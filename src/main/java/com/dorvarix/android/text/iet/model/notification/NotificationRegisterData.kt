/*
 * Holds the registration outcome taken from the "isSuccess" key, which is null if the key is
 * missing.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationRegisterData(
    @SerializedName("isSuccess")
    val isSuccess: Boolean?
)
