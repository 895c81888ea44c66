/*
 * Handles the removal of a bookmark from a listing item. It follows the same steps as the add
 * handler: check the shared isBookmarkLoading guard, log analytics, clear the icon at once, then
 * call deleteSingleBookmark on the bookmark view model. Here the outcome comes as a typed Result
 * rather than a response string. On error the icon is restored.
 */
package com.dorvarix.android.text.iet.ui.main

import android.widget.Toast
import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun <T : BaseListingFragment> T.removeBookMark(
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
    // This is the same flag the add handler uses, so an add and a remove can't overlap. It is
    // cleared only when the delete flow emits.
    isBookmarkLoading = true
    val mn = menu
    val chiName = mn?.chiName ?: "推薦"
    // There are four logging branches, chosen in order: video type first, then the paid zone, then
    // hot discussion, then the default listing. Every branch logs the event name "bookmark_add",
    // and the removal is marked only by tap_element "remove".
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
            .putString("tap_element", "remove")
            .putString("event_id", "3028")
            .logEvent("bookmark_add")
    } else if (fromWhere == "PAID_ZONE") {
        firebaseLogUtil
            .clear()
            .putString("screen_name", "paid_listing")
            .putString("content_type", "article")
            .putString("top_tab", chiName)
            .putString("bot_tab", "付費區")
            .putString("content_id", articleId)
            .putString("widget_name", "null")
            .putString("event_id", "7016")
            .putString("tap_element", "remove")
            .logEvent("bookmark_add")
    } else if (fromWhere == "HOT_DISCUSSION") {
        // For hot discussion, mWidgetName fills both top_tab and widget_name, in place of the menu
        // label that the paid-zone branch uses.
        firebaseLogUtil
            .clear()
            .putString("screen_name", "paid_listing")
            .putString("content_type", "article")
            .putString("top_tab", mWidgetName)
            .putString("bot_tab", "付費區")
            .putString("content_id", articleId)
            .putString("widget_name", mWidgetName)
            .putString("event_id", "7016")
            .putString("tap_element", "remove")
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
            .putString("tap_element", "remove")
            .putString("event_id", "2903")
            .logEvent("bookmark_add")
    }
    // The icon is cleared before the request. Only a Result.Error puts it back.
    holder.setBookmarkStatus(false)
    bookmarkViewModel.deleteSingleBookmark(articleId, bookmarkType).collectLatest {
        isBookmarkLoading = false
        // Success shows the Remove dialog. Error shows a toast and sets the icon back to
        // bookmarked. Any other Result state does nothing visible, but the loading flag has
        // already been cleared above.
        when (it) {
            is Result.Success -> {
                BookmarkUtil().showBookmarkDialog(activity, BookMarkAction.Remove, bookmarkType)
            }
            is Result.Error -> {
                Toast.makeText(context, R.string.no_network_try_again, Toast.LENGTH_LONG).show()
                holder.setBookmarkStatus(true)
            }
            else -> Unit
        }
    }
}
