/*
 * Describes a search category with optional landscape and portrait images and last-post details;
 * every field is nullable and defaults to null.
 */
package com.dorvarix.android.text.iet.model.community.search

data class SearchCategoryModel(
    val id: String? = null,
    val landscapeImgInfo: LandscapeImgInfo? = null,
    val portraitImgInfo: PortraitImgInfo? = null,
    val lastPostDate: String? = null,
    val lastPostUserId: String? = null,
    val name: String? = null,
    val enabled: Boolean? = null,
    val createdAt: String? = null
)
