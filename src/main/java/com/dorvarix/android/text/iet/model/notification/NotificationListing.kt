/*
 * One named group of notification items, parsed by Gson from the display_name and listing keys.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationListing (
        @SerializedName("display_name")
        val displayName: String? = "",
        @SerializedName("listing")
        val listing: List<NotificationListingItem>? = listOf()
)
