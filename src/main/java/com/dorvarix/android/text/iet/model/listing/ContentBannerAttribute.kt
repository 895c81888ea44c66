/*
 * Maps a banner's page_id JSON key to pageId, empty when absent.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentBannerAttribute(
    @SerializedName("page_id")
    val pageId: String = ""
) : Serializable
