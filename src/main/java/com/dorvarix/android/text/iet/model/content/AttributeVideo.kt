/*
 * Maps the JSON keys source_id, a list of strings, and column_name onto camel-case properties.
 */
package com.dorvarix.android.text.iet.model.content

import com.google.gson.annotations.SerializedName

data class AttributeVideo(
    @SerializedName("source_id")
    val sourceID: List<String>,
    @SerializedName("column_name")
    val columnName: String
)
