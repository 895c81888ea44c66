/*
 * Turns the text reply of an add-bookmark request into UI feedback, clearing the loading flag
 * first and then choosing one of three branches by what the reply contains.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.widget.Toast
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R

internal fun NewArticleFragment.onAddBookmarkResult(result: String) {
    isBookmarkLoading = false
    when {
        // Empty or HTML-containing replies count as no network and the button is reset; this check
        // runs first, so an HTML page that mentions LIMIT_EXCEPTION still lands here.
        result.isEmpty() || result.contains("<html>", ignoreCase = true) -> {
            Toast.makeText(context, R.string.no_network_try_again, Toast.LENGTH_LONG).show()
            setBookmarkBtn(false)
        }
        result.contains("LIMIT_EXCEPTION", ignoreCase = true) -> {
            BookmarkUtil().showBookmarkDialog(
                requireActivity(),
                BookMarkAction.Full,
                BookMarkType.Article
            )
            setBookmarkBtn(false)
        }
        else -> {
            // Any other reply counts as success, and the button is left as it is.
            BookmarkUtil().showBookmarkDialog(
                requireActivity(),
                BookMarkAction.Add,
                BookMarkType.Article
            )
        }
    }
}
