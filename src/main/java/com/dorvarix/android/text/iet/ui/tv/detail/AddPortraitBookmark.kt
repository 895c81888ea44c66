/*
 * Adds a video to bookmarks from the portrait player. It logs a bookmark_add event and calls
 * setPortraitVideoBookmarkBtn with true before the request. It then collects the view model's
 * response to choose a dialog or a rollback. It shares isBookmarkLoading with checkIsBookmarked,
 * so while either request is pending the other returns at once.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoPortraitFragment.addPortraitBookmark(
    headLine: String,
    contentImport: String,
    sectionName: String,
    sectionId: String,
    columnName: String,
    tvBookmark: TextView,
    contentId: String,
    bookMarkType: BookMarkType
) {
    // A second tap while a request is pending returns here, so no duplicate add or analytics event
    // is sent.
    if (isBookmarkLoading) return
    isBookmarkLoading = true

    firebaseLogUtil.clear()
        .putString("screen_name", "video_detail")
        .putString("content_type", "video")
        .putString("content_id", videoId)
        .putString("title", headLine)
        .putString("content_import", contentImport)
        .putString("source_sec", sectionName)
        .putString("section_id", sectionId)
        .putString("main_tab", columnName)
        .putString("tap_element", "bookmark")
        .putString("event_id", "9114")
        .logEvent("bookmark_add")

    // This call comes before any response; each failure path below calls it again with false.
    bookmarkUtil?.setPortraitVideoBookmarkBtn(mContext, true, tvBookmark)

    bookmarkViewModel.addBookmark(
        contentId,
        bookMarkType
    ).collectLatest { responseBody ->
        Log.d(TAG, "bookmark add response: " + responseBody + " Id = " + contentId);
        // The flag is cleared on every emission, before the branches, so any outcome lets the next
        // tap through.
        isBookmarkLoading = false

        when {
            // An empty body, or one containing <html> in any letter case, falls to the else
            // branch.
            responseBody.isNotEmpty() && !responseBody.contains(
                "<html>",
                ignoreCase = true
            ) -> {
                // A body containing LIMIT_EXCEPTION shows the Full dialog and resets the button
                // with false; any other body shows the Add dialog and leaves the button as set.
                if (responseBody.contains("LIMIT_EXCEPTION", ignoreCase = true)) {
                    BookmarkUtil().showBookmarkDialog(
                        activity,
                        BookMarkAction.Full,
                        BookMarkType.Video
                    )
                    bookmarkUtil?.setPortraitVideoBookmarkBtn(mContext, false, tvBookmark)
                } else {
                    bookmarkUtil?.showBookmarkDialog(
                        activity,
                        BookMarkAction.Add,
                        BookMarkType.Video
                    )
                }
            }

            else -> {
                Toast.makeText(context, R.string.no_network_try_again, Toast.LENGTH_LONG)
                    .show()
                bookmarkUtil?.setPortraitVideoBookmarkBtn(mContext, false, tvBookmark)
            }
        }
    }
}
