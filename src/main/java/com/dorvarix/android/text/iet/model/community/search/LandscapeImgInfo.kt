/*
 * Holds a landscape image URL with its width and height; every field may be null and defaults to
 * null.
 */
package com.dorvarix.android.text.iet.model.community.search

data class LandscapeImgInfo(
    val imageURL: String? = null,
    val width: Int? = null,
    val height: Int? = null
)
