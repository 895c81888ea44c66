/*
 * Turns the raw bookmark-add response into user feedback. A success shows the add dialog, a limit
 * error shows the full-list dialog, and a network failure shows a toast.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.util.Log
import android.widget.Toast

import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R

/**
 * Handles the bookmark add response
 */
internal fun NewArticleFragment.handleBookmarkAddResponse(
    response: String, articleId: String
) {
    Log.d("NewArticleFragment", "bookmark add response: $response Id = $articleId")

    // The flag is cleared before branching, so every outcome, including failure, releases it.
    isBookmarkLoading = false
    // An empty body, or one containing "<html>" in any letter case, counts as a network failure.
    if (response.isNotEmpty() && !response.contains("<html>", true)) { // no network warning html
        // check limit exception
        if (response.contains("LIMIT_EXCEPTION", true)) {
            BookmarkUtil().showBookmarkDialog(
                requireActivity(), BookMarkAction.Full, BookMarkType.Article
            )
            // The add was rejected, so the button reverts to the unbookmarked state.
            setBookmarkBtn(false)
        } else {
            BookmarkUtil().showBookmarkDialog(
                requireActivity(), BookMarkAction.Add, BookMarkType.Article
            )
        }
    } else {
        Toast.makeText(context, R.string.no_network_try_again, Toast.LENGTH_LONG).show()
        // A failure also reverts the button to the unbookmarked state.
        setBookmarkBtn(false)
    }
}
