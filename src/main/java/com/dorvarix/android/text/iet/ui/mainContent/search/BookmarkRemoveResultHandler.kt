/*
 * Handles a bookmark removal result. It clears isBookmarkLoading, shows the Remove dialog on
 * success, and shows a retry toast on error.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.widget.Toast

import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R

fun SearchActivity.handleBookmarkRemoveResult(
    bookMarkType: BookMarkType,
    article: BaseArticleWidgetViewHolder,
    result: Result<Boolean>
) {
    isBookmarkLoading = false
    // A result other than Success or Error still clears the flag, but nothing else changes.
    when (result) {
        is Result.Success -> {
            BookmarkUtil().showBookmarkDialog(
                this, BookMarkAction.Remove,
                bookMarkType
            )
        }
        is Result.Error -> {
            Toast.makeText(context, R.string.no_network_try_again, Toast.LENGTH_LONG).show()
            // Because the removal failed, the row is set back to bookmarked.
            article.setBookmarkStatus(true)
        }
        else -> {}
    }
}
