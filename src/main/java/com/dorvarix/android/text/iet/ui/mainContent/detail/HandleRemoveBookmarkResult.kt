/*
 * Handles the result of removing the article's bookmark: success shows the removal dialog, and an
 * error shows a retry toast and calls setBookmarkBtn(true).
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.widget.Toast
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R

fun NewArticleFragment.handleRemoveBookmarkResult(result: Result<Boolean>) {
    // Cleared before the when, so any result, including one that falls to the empty else, ends the
    // loading state.
    isBookmarkLoading = false
    when(result) {
        is Result.Success -> {
            BookmarkUtil().showBookmarkDialog(
                requireActivity(),
                BookMarkAction.Remove,
                BookMarkType.Article
            )
        }

        is Result.Error -> {
            Toast.makeText(context, R.string.no_network_try_again, Toast.LENGTH_LONG).show()
            setBookmarkBtn(true)
        }
        else -> { }
    }
}
