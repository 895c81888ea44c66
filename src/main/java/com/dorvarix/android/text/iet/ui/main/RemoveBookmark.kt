/*
 * Removes one bookmark from the main content fragment. The shared isLoading flag blocks
 * overlapping calls. An analytics event is logged, with fields chosen by bookmark type and by
 * fromWhere. The view holder's bookmark icon is cleared at once. The deletion flow is then
 * collected: success shows the bookmark dialog, while an error shows a toast and restores the
 * icon.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log
import android.widget.Toast
import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun NewsMainContentFragment.removeBookMark(
    bookMarkType: BookMarkType,
    sectionName: String?,
    contentId: String?,
    headLine: String?,
    sectionId: String?,
    contentImport: String?,
    viewHolder: BaseArticleWidgetViewHolder
) {
    // isLoading lives on the fragment. A second tap while a deletion is pending returns here
    // without logging or deleting anything. The flag is cleared only when the collector below
    // receives a value.
    if (isLoading)
        return
    isLoading = true
    // When menu or its chiName is null, the top tab label falls back to the fixed default text.
    val subTabName = menu?.chiName ?: "推薦"
    // There are three event variants: video, paid zone and every other listing. Only the video and
    // general-listing variants include title, source_sec and section_id.
    if (bookMarkType == BookMarkType.Video) {
        firebaseLogUtil.clear()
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
        // fromWhere is compared with the exact text PAID_ZONE, so any other value, including null,
        // takes the general listing branch.
        if (fromWhere == "PAID_ZONE") {
            firebaseLogUtil.clear()
                .putString(
                    "screen_name",
                    "paid_listing"
                )
                .putString(
                    "content_type",
                    "article"
                )
                .putString("top_tab", subTabName)
                .putString(
                    "bot_tab",
                    "付費區"
                )
                .putString("content_id", contentId ?: "")
                .putString(
                    "widget_name", "null"
                )
                .putString(
                    "event_id", "7016"
                )
                .putString(
                    "tap_element", "remove"
                ).logEvent("bookmark_add")
        } else {
            firebaseLogUtil.clear()
                .putString(
                    "screen_name",
                    "listing"
                )
                .putString(
                    "content_type",
                    "article"
                )
                .putString("top_tab", subTabName)
                .putString(
                    "bot_tab",
                    "新聞"
                )
                .putString("content_id", contentId ?: "")
                .putString("title", headLine ?: "")
                .putString("content_import", contentImport ?: "")
                .putString("source_sec", sectionName ?: "")
                .putString("section_id", sectionId ?: "")
                .putString(
                    "event_id", "2903"
                )
                .putString("tap_element", "remove")
                .logEvent("bookmark_add")
        }
    }
    // The icon is cleared before the request so the UI shows the removal immediately. The error
    // branch below sets it back to true.
    viewHolder.setBookmarkStatus(false)
    // A null contentId is sent as an empty string. collectLatest suspends this function while the
    // flow keeps emitting. A newer emission cancels unfinished handling of the previous one.
    bookmarkViewModel.deleteSingleBookmark(contentId ?: "", bookMarkType).collectLatest { it ->
        Log.d(TAG, "bookmark remove response: $it Id = $contentId")
        isLoading = false
        // Any Result kind other than Success or Error is ignored, although isLoading has already
        // been reset for it.
        when (it) {
            is Result.Success -> {
                BookmarkUtil().showBookmarkDialog(activity, BookMarkAction.Remove, bookMarkType)
            }
            is Result.Error -> {
                Toast.makeText(context, R.string.no_network_try_again, Toast.LENGTH_LONG)
                    .show()
                viewHolder.setBookmarkStatus(true)
            }
            else -> {}
        }
    }
}
