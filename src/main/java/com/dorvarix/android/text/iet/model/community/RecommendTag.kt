/*
 * Describes a recommended tag. Its image dimensions may be null, and type is the only mutable
 * property, defaulting to themeTag.
 */
package com.dorvarix.android.text.iet.model.community

data class RecommendTag(
    val backgroundImage: String,
    val imageWidth: Int?,
    val imageHeight: Int?,
    val name: String,
    val tagId: String,
    var type: String = "themeTag",
)
