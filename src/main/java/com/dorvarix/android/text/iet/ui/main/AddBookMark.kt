/*
 * Adds a bookmark for a listing item and reports the outcome to the user. A shared `isLoading`
 * flag blocks a second tap while a request is pending. The function logs a `bookmark_add` event
 * whose fields depend on whether the item is a video and on `fromWhere`. It then marks the view
 * holder as bookmarked straight away and collects the view model's `addBookmark` flow. Each
 * response string clears `isLoading` and either shows the added dialog, or reverts the icon after
 * a toast or a "full" dialog.
 */
package com.dorvarix.android.text.iet.ui.main

import android.widget.Toast
import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun NewsMainContentFragment.addBookMark(
    bookMarkType: BookMarkType,
    sectionName: String?,
    contentId: String?,
    headLine: String?,
    sectionId: String?,
    contentImport: String?,
    viewHolder: BaseArticleWidgetViewHolder
) {
    val fragment = this
    // While any bookmark action is pending, return without logging or touching the icon. The flag
    // is cleared only when the add flow emits, or in `onRemoveBookMarkResult`, so it stays set
    // until a response arrives.
    if (fragment.isLoading) return
    fragment.isLoading = true // prevent duplicate action
    // Videos get a single event layout; articles are split three ways by `fromWhere`.
    if (bookMarkType == BookMarkType.Video) {
        fragment.firebaseLogUtil
            .clear()
            .putString(
                "screen_name",
                "video_listing"
            )
            .putString("content_type", "video").putString("main_tab", sectionName ?: "")
            .putString("bot_tab", "TV").putString("content_id", contentId ?: "")
            .putString("title", headLine ?: "")
            .putString("source_sec", sectionName ?: "")
            .putString("section_id", sectionId ?: "").putString("tap_element", "bookmark")
            .putString("event_id", "3028").logEvent("bookmark_add")
    } else {
        // Any `fromWhere` value other than the two paid-zone strings falls to the general listing
        // event.
        when (fragment.fromWhere) {
            "PAID_ZONE_SUBSECTION" -> {
                // The subsection event records the fragment's stored `topTab` as `top_tab` and the
                // currently selected top tab as `sub_tab`.
                fragment.firebaseLogUtil
                    .clear()
                    .putString(
                        "screen_name",
                        "paid_listing"
                    )
                    .putString("content_type", "article")
                    .putString("bot_tab", "付費區")
                    .putString("top_tab", fragment.topTab)
                    .putString("sub_tab", fragment.getCurrentTopTab())
                    .putString("content_id", contentId ?: "").putString("tap_element", "bookmark").putString("event_id", "7030")
                    .logEvent("bookmark_add")
            }
            "PAID_ZONE" -> {
                fragment.firebaseLogUtil
                    .clear()
                    .putString(
                        "screen_name",
                        "paid_listing"
                    )
                    .putString("content_type", "article")
                    .putString("top_tab", fragment.getCurrentTopTab()).putString("bot_tab", "付費區")
                    .putString("content_id", contentId ?: "").putString("widget_name", "null")
                    .putString("event_id", "7016").putString("tap_element", "bookmark")
                    .logEvent("bookmark_add")
            }
            else -> {
                // Only the general listing variant also carries title, `content_import`, source
                // section and section id.
                fragment.firebaseLogUtil
                    .clear()
                    .putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("top_tab", fragment.getCurrentTopTab()).putString("bot_tab", "新聞")
                    .putString("content_id", contentId ?: "").putString("title", headLine ?: "")
                    .putString("content_import", contentImport ?: "")
                    .putString("source_sec", sectionName ?: "")
                    .putString("section_id", sectionId ?: "").putString("tap_element", "bookmark")
                    .putString("event_id", "2903").logEvent("bookmark_add")
            }
        }
    }
    // Set before the request so the icon changes at once; the failure branches below set it back
    // to false.
    viewHolder.setBookmarkStatus(true)
    // A null `contentId` is sent as an empty string. `collectLatest` runs the block for each
    // emitted response string.
    fragment.bookmarkViewModel.addBookmark(contentId ?: "", bookMarkType)
        .collectLatest {
            fragment.isLoading = false
            // The match is case-insensitive. An empty body, or one containing an HTML tag such as
            // an error page, is treated as a network failure.
            if (it.isEmpty() || it.contains("<html>", true)) {
                Toast.makeText(
                    fragment.context,
                    R.string.no_network_try_again,
                    Toast.LENGTH_LONG
                ).show()
                viewHolder.setBookmarkStatus(false)
            } else {
                // A response containing `LIMIT_EXCEPTION` means no more bookmarks can be added.
                // The Full dialog is shown and the optimistic icon is undone.
                if (it.contains("LIMIT_EXCEPTION", true)) {
                    BookmarkUtil().showBookmarkDialog(
                        fragment.activity,
                        BookMarkAction.Full,
                        bookMarkType
                    )
                    viewHolder.setBookmarkStatus(false)
                } else {
                    // Any other non-empty, non-HTML response counts as success.
                    BookmarkUtil().showBookmarkDialog(
                        fragment.activity,
                        BookMarkAction.Add,
                        bookMarkType
                    )
                }
            }
        }
}
