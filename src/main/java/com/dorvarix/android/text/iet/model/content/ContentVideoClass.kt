/*
 * Groups the parts of one video item: its information, related sectors, ad, sharing data,
 * editorial icon and app navigation. SerializedName maps the snake_case JSON keys onto these
 * camel-case properties.
 */
package com.dorvarix.android.text.iet.model.content

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.listing.AppNavigation

data class ContentVideoClass(
    @SerializedName("video_information")
    val videoInformation: VideoInformation,
    @SerializedName("related_sectors")
    val relatedSectors: List<RelatedS>,
    val ad: Ad,
    val sharing: Sharing,
    @SerializedName("editorial_icon")
    val editorialIcon: EditorialIcon,
    @SerializedName("app_navigation")
    val appNavigation: AppNavigation
)
