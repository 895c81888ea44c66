/*
 * Holds one AttributeVideo, which Gson reads from the JSON field source.
 */
package com.dorvarix.android.text.iet.model.content

data class Attribute(
    val source: AttributeVideo
)
