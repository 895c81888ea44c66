/*
 * Pairs a search result's kind with an untyped payload for display.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search.displayModel

data class SearchResultDisplayModel(
    val type: SearchResultType,
    val data: Any
)
