/*
 * Handles a tap on a listing's remove-bookmark control. It guards against overlapping requests
 * with the fragment's isLoading flag, sends one of three analytics events chosen by content type
 * and entry point, and then deletes the bookmark. Each result the delete flow emits is passed,
 * with the view holder, to onRemoveBookMarkResult.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import kotlinx.coroutines.flow.collectLatest

/**
 * Logs the removal tap, clears the bookmark icon, then deletes the bookmark.
 * onRemoveBookMarkResult handles the delete result.
 */
suspend fun NewsMainContentFragment.removeBookMarkFromList(
    bookMarkType: BookMarkType,
    sectionName: String?,
    contentId: String?,
    headLine: String?,
    sectionId: String?,
    contentImport: String?,
    viewHolder: BaseArticleWidgetViewHolder
) {
    // Skip while a previous request is still loading
    if (isLoading) {
        return
    }

    // Set before any logging or suspending work, so a second tap during the delete returns at the
    // check above.
    isLoading = true

    // Video bookmarks log event 3028 under the TV tab, and articles branch further on fromWhere.
    if (bookMarkType == BookMarkType.Video) {
        firebaseLogUtil
            .clear()
            .putString("screen_name", "video_listing")
            .putString("content_type", "video")
            .putString("main_tab", sectionName ?: "")
            .putString("bot_tab", "TV")
            .putString("content_id", contentId ?: "")
            .putString("title", headLine ?: "")
            .putString("source_sec", sectionName ?: "")
            .putString("section_id", sectionId ?: "")
            .putString("tap_element", "remove")
            .putString("event_id", "3028")
            .logEvent("bookmark_add")
    } else {
        // Paid-zone listings log 7016 with the text "null" as widget name and no title or section
        // fields. Any other fromWhere logs the news listing event 2903.
        if (fromWhere == "PAID_ZONE") {
            firebaseLogUtil
                .clear()
                .putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("top_tab", getCurrentTopTab())
                .putString("bot_tab", "付費區")
                .putString("content_id", contentId ?: "")
                .putString("widget_name", "null")
                .putString("event_id", "7016")
                .putString("tap_element", "remove")
                .logEvent("bookmark_add")
        } else {
            firebaseLogUtil
                .clear()
                .putString("screen_name", "listing")
                .putString("content_type", "article")
                .putString("top_tab", getCurrentTopTab())
                .putString("bot_tab", "新聞")
                .putString("content_id", contentId ?: "")
                .putString("title", headLine ?: "")
                .putString("content_import", contentImport ?: "")
                .putString("source_sec", sectionName ?: "")
                .putString("section_id", sectionId ?: "")
                .putString("tap_element", "remove")
                .putString("event_id", "2903")
                .logEvent("bookmark_add")
        }
    }

    // The icon is turned off before the delete runs, and a null contentId is sent as an empty
    // string. collectLatest suspends this function until the flow completes.
    viewHolder.setBookmarkStatus(false)
    bookmarkViewModel.deleteSingleBookmark(contentId ?: "", bookMarkType)
        .collectLatest { onRemoveBookMarkResult(this, bookMarkType, viewHolder, it) }
}
