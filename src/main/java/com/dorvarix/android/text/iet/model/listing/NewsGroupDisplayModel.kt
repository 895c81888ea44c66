/*
 * Immutable display data for a news group: column, page id, items, navigation and background
 * image; the show-more button defaults to an instance but accepts null.
 */
package com.dorvarix.android.text.iet.model.listing

data class NewsGroupDisplayModel(
    val column: String = "",
    val pageId: String = "",
    val items: List<NewsGroupItem> = listOf(),
    val appNavigation: AppNavigation = AppNavigation(),
    val backgroundImageUrl: String = "",
    val backgroundImageName: String = "",
    val showMoreTemplateButton: TemplateButton? = TemplateButton()
)
