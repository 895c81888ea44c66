/*
 * Interprets the raw text reply to a bookmark-add request for one article. It clears the
 * fragment's loading flag, then shows either a retry toast or a bookmark dialog, and on failure
 * turns the row's bookmark mark back off.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import android.util.Log
import android.widget.Toast
import com.dorvarix.android.text.iet.adapter.stock.PlateStockArticleRecycleAdapter
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R

class DataStockArticleBookmarkAddHandler(
    private val fragment: DataStockArticleFragment,
    private val contentId: String,
    private val viewHolder: PlateStockArticleRecycleAdapter.StockArticleHolder?,
    private val bookMarkType: BookMarkType
) {
    fun handle(response: String) {
        Log.d(fragment.TAG, "bookmark add response: $response Id = $contentId")
        // Cleared before any branch runs, so the fragment can accept another request whatever the
        // outcome.
        fragment.isLoading = false
        when {
            // Checked first: an empty body or an HTML page, matched ignoring case so "<HTML>" also
            // counts, is treated as a network failure.
            response.isEmpty() || response.contains("<html>", true) -> {
                Toast.makeText(fragment.context, R.string.no_network_try_again, Toast.LENGTH_LONG).show()
                // The add failed, so the mark is switched off again; nothing is redrawn when no
                // view holder was passed.
                viewHolder?.setBookmarkStatus(false)
            }
            response.contains("LIMIT_EXCEPTION", true) -> {
                // The server reported the bookmark limit, so the Full dialog is shown and the mark
                // is undone too.
                BookmarkUtil().showBookmarkDialog(fragment.activity, BookMarkAction.Full, bookMarkType)
                viewHolder?.setBookmarkStatus(false)
            }
            else -> {
                // Any other body counts as success, and the mark is left as it is.
                BookmarkUtil().showBookmarkDialog(fragment.activity, BookMarkAction.Add, bookMarkType)
            }
        }
    }
}
