/*
 * Groups the recent, full-list and listing-label display settings, each defaulting to a fresh
 * instance built with its own defaults.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class DisplayResultQuantity(
    val recent: Recent = Recent(),
    @SerializedName("full_list")
    val fullList: FullList = FullList(),
    @SerializedName("display_listing_label")
    val displayListingLabel: DisplayListingLabel = DisplayListingLabel()
)
