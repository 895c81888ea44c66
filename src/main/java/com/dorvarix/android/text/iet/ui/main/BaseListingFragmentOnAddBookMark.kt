/*
 * When a listing item's bookmark is tapped, the fragment logs an analytics event, marks the item
 * as bookmarked in its view holder, then sends the request through the bookmark view model. The
 * isBookmarkLoading flag is shared with the remove-bookmark handler, so only one request runs at a
 * time. The flow's text response then decides whether the icon stays set and which message the
 * user sees.
 */
package com.dorvarix.android.text.iet.ui.main

import android.widget.Toast
import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun <T : BaseListingFragment> T.addBookMark(
    holder: BaseArticleWidgetViewHolder,
    bookmarkType: BookMarkType,
    articleType: String,
    articleId: String,
    headline: String,
    sectionId: String,
    contentImport: String
) {
    // Ignore taps while a bookmark request is still running
    if (isBookmarkLoading) return
    // The flag is set before logging and the request, and it is cleared only inside the collector.
    // So taps stay ignored until the flow emits.
    isBookmarkLoading = true
    val mn = menu
    // A fixed label is used when menu or its chiName is null.
    val chiName = mn?.chiName ?: "推薦"
    // Video is checked before fromWhere, so a video bookmark inside the paid zone still logs the
    // video fields.
    if (bookmarkType == BookMarkType.Video) {
        firebaseLogUtil
            .clear()
            .putString("screen_name", "video_listing")
            .putString("content_type", "video")
            .putString("main_tab", articleType)
            .putString("bot_tab", "TV")
            .putString("content_id", articleId)
            .putString("title", headline)
            .putString("source_sec", articleType)
            .putString("section_id", sectionId)
            .putString("tap_element", "bookmark")
            .putString("event_id", "3028")
            .logEvent("bookmark_add")
    } else if (fromWhere == "PAID_ZONE") {
        // Paid-zone logging leaves out title, section and source fields and sends a literal "null"
        // widget name.
        firebaseLogUtil
            .clear()
            .putString("screen_name", "paid_listing")
            .putString("content_type", "article")
            .putString("top_tab", chiName)
            .putString("bot_tab", "付費區")
            .putString("content_id", articleId)
            .putString("widget_name", "null")
            .putString("event_id", "7016")
            .putString("tap_element", "bookmark")
            .logEvent("bookmark_add")
    } else {
        firebaseLogUtil
            .clear()
            .putString("screen_name", "listing")
            .putString("content_type", "article")
            .putString("top_tab", chiName)
            .putString("bot_tab", "新聞")
            .putString("content_id", articleId)
            .putString("title", headline)
            .putString("content_import", contentImport)
            .putString("source_sec", articleType)
            .putString("section_id", sectionId)
            .putString("tap_element", "bookmark")
            .putString("event_id" , "2903")
            .logEvent("bookmark_add")
    }
    // The icon is updated before the request and is set back to unbookmarked on the two failure
    // cases below.
    holder.setBookmarkStatus(true)
    // Each emission clears the loading flag. With collectLatest, a newer emission cancels any
    // handling of an older one that is still running.
    bookmarkViewModel.addBookmark(articleId, bookmarkType).collectLatest {
        isBookmarkLoading = false
        when {
            // An empty body or an HTML page means the request did not reach the API
            it.isEmpty() || it.contains("<html>", true) -> {
                Toast.makeText(context, R.string.no_network_try_again, Toast.LENGTH_LONG).show()
                holder.setBookmarkStatus(false)
            }
            // This case is checked after the empty and HTML case, so an HTML page that contains
            // this word is still treated as a network failure. A match means the bookmark limit
            // was hit, so the "Full" dialog is shown and the icon is reverted.
            it.contains("LIMIT_EXCEPTION", true) -> {
                BookmarkUtil().showBookmarkDialog(activity, BookMarkAction.Full, bookmarkType)
                holder.setBookmarkStatus(false)
            }
            else -> {
                // Any other non-empty response counts as success, and the icon stays bookmarked.
                BookmarkUtil().showBookmarkDialog(activity, BookMarkAction.Add, bookmarkType)
            }
        }
    }
}
