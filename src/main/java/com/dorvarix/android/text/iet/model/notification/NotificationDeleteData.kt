/*
 * Data part of a delete reply, carrying only the isSuccess flag.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationDeleteData(

    @SerializedName("isSuccess")
    val isSuccess: Boolean?
)
