package com.dorvarix.android.text.iet.model.listing

/**
 * The notification centre category a pushed notification belongs to.
 */
data class Category(
    val id: Int = 0,
    val name: String = ""
)
