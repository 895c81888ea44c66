/*
 * Wraps a notification response whose items key holds the list of named groups.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationListingData (
        @SerializedName("items")
        val items: List<NotificationListing>? = listOf()
)
