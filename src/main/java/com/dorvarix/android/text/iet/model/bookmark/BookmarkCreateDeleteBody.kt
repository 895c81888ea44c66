/*
 * Keeps article ids and video ids in two separate mutable lists, both starting empty.
 */
package com.dorvarix.android.text.iet.model.bookmark

data class BookmarkCreateDeleteBody(
    val article: MutableList<String> = arrayListOf(),
    val video: MutableList<String> = arrayListOf()
)
