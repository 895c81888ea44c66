/*
 * A related article: its id, the publish details from publish_information, its headline and its
 * Source.
 */
package com.dorvarix.android.text.iet.model.content

import com.google.gson.annotations.SerializedName

data class RelatedArticle(
    val id: String,
    @SerializedName("publish_information")
    val publishInformation:PublishInformation,
    val headline: Headline,
    val source: Source
)
