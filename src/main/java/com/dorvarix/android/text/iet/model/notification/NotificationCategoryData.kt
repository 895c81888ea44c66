/*
 * Gson model of the data object, mapping its JSON "items" array, which may be null.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationCategoryData (
    @SerializedName("items")
    val items: List<NotificationCategoryItem>?
)
