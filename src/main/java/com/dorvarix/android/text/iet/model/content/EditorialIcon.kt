/*
 * Describes an editorial icon by title and url, with an Attribute and the AppNavigation read from
 * app_navigation.
 */
package com.dorvarix.android.text.iet.model.content

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.listing.AppNavigation

data class EditorialIcon(
    val title: String,
    val url: String,
    val attribute: Attribute,
    @SerializedName("app_navigation")
    val appNavigation: AppNavigation
)
