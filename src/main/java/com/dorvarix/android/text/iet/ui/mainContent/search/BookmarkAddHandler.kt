/*
 * Adds a bookmark from the search screen. It skips the tap while isBookmarkLoading is set, logs an
 * analytics event whose fields depend on the bookmark type, and marks the row as bookmarked. It
 * then collects the view model's add flow and passes each response to handleBookmarkAddResult,
 * which clears the flag.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.util.layout.BookMarkType

import kotlinx.coroutines.flow.collectLatest

suspend fun SearchActivity.addBookmarkFromSearch(
    bookMarkType: BookMarkType,
    sectionName: String,
    articleId: String,
    headLine: String,
    sectionId: String,
    importValue: String,
    article: BaseArticleWidgetViewHolder
) {
    // A tap while a request is pending returns here without logging anything or calling the view
    // model.
    if (isBookmarkLoading) {
        return
    }
    // Only the result handler resets this flag, so a flow that never emits blocks all later
    // bookmark taps.
    isBookmarkLoading = true

    // Video bookmarks log sectionName as main_tab, while every other type logs currentTab as
    // top_tab and also sends importValue.
    if (bookMarkType == BookMarkType.Video) {
        firebaseLogUtil
            .clear()
            .putString("screen_name", "video_listing")
            .putString("content_type", "video")
            .putString("main_tab", sectionName)
            .putString("bot_tab", "TV")
            .putString("content_id", articleId)
            .putString("title", headLine)
            .putString("source_sec", sectionName)
            .putString("section_id", sectionId)
            .putString("tap_element", "bookmark")
            .putString("event_id", "3028")
            .logEvent("bookmark_add")
    } else {
        firebaseLogUtil
            .clear()
            .putString("screen_name", "listing")
            .putString("content_type", "article")
            .putString("top_tab", currentTab)
            .putString("bot_tab", "新聞")
            .putString("content_id", articleId)
            .putString("title", headLine)
            .putString("content_import", importValue)
            .putString("source_sec", sectionName)
            .putString("section_id", sectionId)
            .putString("tap_element", "bookmark")
            .putString("event_id", "2903")
            .logEvent("bookmark_add")
    }


    // The row is marked before the request is sent, and the result handler sets it back to false
    // on failure.
    article.setBookmarkStatus(true)

    var addBookmarkFlow = bookmarkViewModel.addBookmark(articleId, bookMarkType)

    // Suspends until the add flow completes and handles every emitted response string.
    addBookmarkFlow.collectLatest { responseString ->
        handleBookmarkAddResult(article, bookMarkType, responseString)
    }
}
