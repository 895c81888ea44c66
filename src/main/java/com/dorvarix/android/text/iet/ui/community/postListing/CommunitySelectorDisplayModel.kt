/*
 * Holds one community category entry for a selector, with mutable selection, id and default tag.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

/**
 * As a data class, equality and hashing include the mutable isSelect flag.
 */
data class CommunitySelectorDisplayModel(
        val categoryName: String,
        val pageId: String,
        var isSelect: Boolean = false,
        var categoryId: String = "",
        var defaultTag: String = "")
