/*
 * Handles the raw string reply to a video bookmark-add request. It first clears the fragment's
 * loading flag. It then either reports a failure and puts the bookmark button back to
 * unbookmarked, or shows the add confirmation dialog.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R

class AddBookmarkResponse(private val fragment: VideoPortraitFragment,
                          private val contentId: String,
                          private val tvBookmark: TextView) {
    operator fun invoke(response: String) {
        Log.d(fragment.TAG, "bookmark add response: $response Id = $contentId")
        // This is cleared before branching, so a new request can start whatever the outcome.
        fragment.isBookmarkLoading = false
        // An empty body, or text containing "<html>" in any letter case (for example "<HTML>"),
        // counts as a network failure.
        if (response.isEmpty() || response.contains("<html>", ignoreCase = true)) {
            Toast.makeText(fragment.context, R.string.no_network_try_again, Toast.LENGTH_LONG).show()
            fragment.bookmarkUtil?.setPortraitVideoBookmarkBtn(fragment.mContext, false, tvBookmark)
        } else if (response.contains("LIMIT_EXCEPTION", ignoreCase = true)) {
            BookmarkUtil().showBookmarkDialog(fragment.activity, BookMarkAction.Full, BookMarkType.Video)
            // For the limit case, the button returns to the unbookmarked state after the limit
            // dialog is shown.
            fragment.bookmarkUtil?.setPortraitVideoBookmarkBtn(fragment.mContext, false, tvBookmark)
        } else {
            // If bookmarkUtil is null, the safe call skips the dialog.
            fragment.bookmarkUtil?.showBookmarkDialog(fragment.activity, BookMarkAction.Add, BookMarkType.Video)
        }
    }
}
