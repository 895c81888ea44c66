/*
 * Gson model of one item, holding a nullable "listing" array of entries.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationCategoryItem (
    @SerializedName("listing")
    val listing: List<NotificationCategoryListing>?
)
