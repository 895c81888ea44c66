/*
 * Turns the raw string reply to an add-bookmark request into UI feedback. It logs the reply and
 * frees the fragment's busy flag. It then shows a network toast, a bookmark-full dialog or the
 * added dialog. Both failure paths undo the icon that AddBookmarkAction switched on.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import android.util.Log
import android.widget.Toast
import com.dorvarix.android.text.iet.adapter.stock.PlateStockArticleRecycleAdapter.StockArticleHolder
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R

class AddBookmarkResultHandler(
    private val fragment: DataStockArticleFragment,
    private val contentId: String,
    private val viewHolder: StockArticleHolder?,
    private val bookMarkType: BookMarkType
) {

    suspend fun handle(value: String) {
        Log.d(fragment.TAG, "bookmark add response: $value Id = $contentId")
        // The flag is cleared before any check, so every reply, failed or not, lets the next
        // bookmark tap through.
        fragment.isLoading = false
        // An empty or HTML response means the request did not reach the bookmark service
        if ((value.isEmpty()) || (value.contains("<html>", true))) {
            Toast.makeText(
                fragment.context,
                R.string.no_network_try_again,
                Toast.LENGTH_LONG
            ).show()
            viewHolder?.setBookmarkStatus(false)
            return
        }
        // The match is case-insensitive and anywhere in the reply, so "limit_exception" inside a
        // longer body also counts as a full bookmark list.
        if (value.contains("LIMIT_EXCEPTION", true)) {
            BookmarkUtil().showBookmarkDialog(
                fragment.activity,
                BookMarkAction.Full,
                bookMarkType
            )
            viewHolder?.setBookmarkStatus(false)
            return
        }
        BookmarkUtil().showBookmarkDialog(fragment.activity, BookMarkAction.Add, bookMarkType)
    }
}
