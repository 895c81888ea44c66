/*
 * Holds one video's metadata parsed from JSON; Gson's SerializedName maps the snake_case keys
 * is_paid, publish_information and cta_button to camelCase properties.
 */
package com.dorvarix.android.text.iet.model.content

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.listing.CtaButton

/**
 * Only image and ctaButton may be null.
 */
data class VideoInformation(
        val id: Long,
        @SerializedName("is_paid") val isPaid : Boolean,
        val headline: Headline,
        val image: Image?,
        @SerializedName("publish_information") val publishInformation: PublishInformation,
        val authors : List<Author>,
        val source : Source,
        val name : String,
        val description: String,
        val length: String,
        val url :URL,
        @SerializedName("cta_button") val ctaButton: CtaButton? = null)
