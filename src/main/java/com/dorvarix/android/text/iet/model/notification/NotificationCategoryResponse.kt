/*
 * Gson model of the category response envelope: a numeric status, message and error text, and a
 * data payload that wraps items and their listings.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationCategoryResponse (
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("error")
    val error: String,
    @SerializedName("data")
    val data: NotificationCategoryData
)
