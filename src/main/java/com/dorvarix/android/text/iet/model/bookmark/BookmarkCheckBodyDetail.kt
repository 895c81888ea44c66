/*
 * Describes one item by type, id and bookmarked flag, each nullable and null by default.
 */
package com.dorvarix.android.text.iet.model.bookmark

data class BookmarkCheckBodyDetail(
    val contentType: String? = null,
    val contentId: String? = null,
    val bookmark: Boolean? = null
)
