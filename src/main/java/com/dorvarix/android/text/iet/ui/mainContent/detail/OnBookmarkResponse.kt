/*
 * Handles the raw response string from adding a video bookmark. It clears the loading flag, then
 * chooses among three outcomes by the text: network error, full list, or success.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.util.Log
import android.widget.Toast

import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R

fun VideoDetailFragment.onBookmarkResponse(it: String) {
    Log.d(TAG, "bookmark add response: $it Id = $videoId")
    isBookmarkLoading = false
    // An empty body or an HTML page counts as a failed request, so the button is reset to not
    // bookmarked.
    if (it.isEmpty() || it.contains("<html>", true)) {
        Toast.makeText(context, R.string.no_network_try_again, Toast.LENGTH_LONG).show()
        setBookmarkBtn(false)
    } else if (it.contains("LIMIT_EXCEPTION", true)) {
        // bookmark list reach the limit
        BookmarkUtil().showBookmarkDialog(
            activity,
            BookMarkAction.Full,
            BookMarkType.Video
        )
        setBookmarkBtn(false)

    } else {
        bookmarkUtil?.showBookmarkDialog(
            activity,
            BookMarkAction.Add,
            BookMarkType.Video
        )
    }
}
