/*
 * Handles removal of a bookmark from a search result. It logs an analytics event, clears the
 * item's bookmark icon at once, then deletes the bookmark and passes every emitted result to the
 * activity. The activity's isBookmarkLoading flag is shared state that stops a second removal from
 * starting while one is in progress.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import kotlinx.coroutines.flow.collectLatest

class SearchActivityNewsListCallbackOnRemoveBookMark(
    private val activity: SearchActivity,
    private val bookMarkType: BookMarkType,
    private val sectionName: String,
    private val contentId: String,
    private val headLine: String,
    private val sectionId: String,
    private val contentImport: String,
    private val viewHolder: BaseArticleWidgetViewHolder
) {
    suspend fun invokeSuspend() {
        // While the flag is set, a repeated tap neither logs nor deletes again, and this class
        // never clears the flag.
        if (activity.isBookmarkLoading) return
        activity.isBookmarkLoading = true
        // Video bookmarks log the video listing fields with event id 3028. Every other type logs
        // the article fields, including the current top tab and content_import, with event id
        // 2903.
        if (bookMarkType == BookMarkType.Video) {
            activity.firebaseLogUtil
                .clear()
                .putString("screen_name", "video_listing")
                .putString("content_type", "video")
                .putString("main_tab", sectionName)
                .putString("bot_tab", "TV")
                .putString("content_id", contentId)
                .putString("title", headLine)
                .putString("source_sec", sectionName)
                .putString("section_id", sectionId)
                .putString("tap_element", "remove")
                .putString("event_id", "3028")
                .logEvent("bookmark_add")
        } else {
            activity.firebaseLogUtil
                .clear()
                .putString("screen_name", "listing")

                .putString("content_type", "article")

                .putString("top_tab", activity.currentTab)
                .putString("bot_tab", "新聞")
                .putString("content_id", contentId)
                .putString("title", headLine)
                .putString("content_import", contentImport)
                .putString("source_sec", sectionName)
                .putString("section_id", sectionId)
                .putString("tap_element", "remove")
                .putString("event_id", "2903")
                .logEvent("bookmark_add")
        }
        // The icon is switched off before the delete finishes, and the same holder is handed to
        // the handler with each result.
        viewHolder.setBookmarkStatus(false)
        // collectLatest suspends until the flow completes and cancels the handling of an earlier
        // result when a newer one arrives.
        activity.bookmarkViewModel.deleteSingleBookmark(contentId, bookMarkType)
            .collectLatest { result -> activity.handleBookmarkRemoveResult(bookMarkType, viewHolder, result) }
    }
}
