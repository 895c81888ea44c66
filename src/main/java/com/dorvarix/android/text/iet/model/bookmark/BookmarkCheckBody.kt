/*
 * Holds an optional list of per-item bookmark entries, starting as an empty list.
 */
package com.dorvarix.android.text.iet.model.bookmark

data class BookmarkCheckBody(
    val check: List<BookmarkCheckBodyDetail>? = arrayListOf()
)
