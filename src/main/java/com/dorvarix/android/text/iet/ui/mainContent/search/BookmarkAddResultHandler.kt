/*
 * Reads the raw response string from a bookmark add, clears the loading flag that
 * addBookmarkFromSearch set, and then shows either a dialog or an error toast.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.widget.Toast

import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R

fun SearchActivity.handleBookmarkAddResult(
    article: BaseArticleWidgetViewHolder,
    bookMarkType: BookMarkType,
    responseString: String
) {
    isBookmarkLoading = false
    // An empty body or one containing an html tag counts as a network failure, so the row's
    // bookmark status is set back to false.
    if (responseString.isEmpty() || responseString.contains("<html>", ignoreCase = true)) {
        Toast.makeText(context, R.string.no_network_try_again, Toast.LENGTH_LONG).show()
        article.setBookmarkStatus(false)
    } else if (responseString.contains("LIMIT_EXCEPTION", ignoreCase = true)) {
        // A body containing LIMIT_EXCEPTION shows the Full dialog and also undoes the row's
        // status.
        BookmarkUtil().showBookmarkDialog(this, BookMarkAction.Full, bookMarkType)
        article.setBookmarkStatus(false)
    } else {
        // Any other body is treated as a successful add.
        BookmarkUtil().showBookmarkDialog(
            this,
            BookMarkAction.Add,
            bookMarkType
        )
    }
}
