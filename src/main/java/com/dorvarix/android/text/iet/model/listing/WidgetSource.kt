/*
 * Serializable data class whose channel, section, subsection, column and author fields all default
 * to empty values.
 */
package com.dorvarix.android.text.iet.model.listing

import java.io.Serializable

data class WidgetSource(
    val channelId: String = ""
    , val sectionId: String = ""
    , val subSectionId: String = ""
    , val column: String = ""
    , val authors: List<AuthorOfArticle> = listOf()
) : Serializable
