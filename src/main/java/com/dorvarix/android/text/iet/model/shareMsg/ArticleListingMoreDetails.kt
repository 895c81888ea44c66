/*
 * Gson model holding one listing name, read from the listing_name JSON key.
 */
package com.dorvarix.android.text.iet.model.shareMsg

import com.google.gson.annotations.SerializedName

data class ArticleListingMoreDetails(@SerializedName("listing_name") var listingName: String?)
