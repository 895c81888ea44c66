/*
 * Models one entry of a news listing, defaulting to the Header display type.
 */
package com.dorvarix.android.text.iet.model.listing

/**
 * Only displayType is a var; the other fields are fixed once built, and each defaults to an empty
 * string.
 */
data class NewsGroupItem(
        var displayType: NewsGroupItemType = NewsGroupItemType.Header,
        val articleId: String = "",
        val headline: String = "",
        val lead: String = "",
        val displayDate: String = "",
        val dateStr: String = "",
        val timeStr: String = "",
        val sectionId: String = "",
        val contentImport: String = "",
        val sectionName: String = "",
        val channelId: String = "",
        val pageId: String = "")
