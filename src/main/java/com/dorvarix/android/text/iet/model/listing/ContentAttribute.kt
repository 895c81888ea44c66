/*
 * Carries sort, range and image-type settings parsed from JSON.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defaults on all fields give a no-arg constructor, so absent keys stay empty or zero.
 */
data class ContentAttribute(
    @SerializedName("sort_by")
    val sortBy: String = "",
    val start: Int = 0,
    val end: Int = 0,
    @SerializedName("show_image_type")
    val showImageType: String = ""
) : Serializable
