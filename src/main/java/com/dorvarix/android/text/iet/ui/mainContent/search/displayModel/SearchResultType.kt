/*
 * Enumerates search result kinds, including one for an empty result.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search.displayModel

enum class SearchResultType {
    Stock, ThemeTag, NewsHeader, Article, Video, VideoPortrait, EmptyResult
}
