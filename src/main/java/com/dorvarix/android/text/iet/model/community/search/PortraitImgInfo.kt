/*
 * Same shape as LandscapeImgInfo, but for a portrait image; every field defaults to null.
 */
package com.dorvarix.android.text.iet.model.community.search

data class PortraitImgInfo(
    val imageURL: String? = null,
    val width: Int? = null,
    val height: Int? = null
)
