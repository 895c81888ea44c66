/*
 * Holds read-only source metadata, mapping snake_case JSON keys onto camelCase properties through
 * Gson's SerializedName.
 */
package com.dorvarix.android.text.iet.model.content

import com.google.gson.annotations.SerializedName

/**
 * column has no annotation, so Gson matches it by its own name.
 */
data class Source(
        @SerializedName("channel_id") val channelID: String,
        @SerializedName("section_id") val sectionID: String,
        @SerializedName("section_name") val sectionName: String,
        val column: String,
        @SerializedName("channel_name") val channelName: String,
        @SerializedName("channel_name_chi") val channelNameChi: String
)
