/*
 * Handles the result of removing one article's bookmark. It clears the fragment's loading flag and
 * shows the remove dialog on success. On error it shows a retry toast and turns the row's bookmark
 * mark back on.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import android.util.Log
import android.widget.Toast
import com.dorvarix.android.text.iet.adapter.stock.PlateStockArticleRecycleAdapter
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R

class DataStockArticleBookmarkRemoveHandler(
    private val fragment: DataStockArticleFragment,
    private val contentId: String,
    private val bookMarkType: BookMarkType,
    private val viewHolder: PlateStockArticleRecycleAdapter.StockArticleHolder?
) {
    fun handle(result: Result<Boolean>) {
        Log.d(fragment.TAG, "bookmark remove response: $result Id = $contentId")
        fragment.isLoading = false
        // Any Result variant other than Success and Error gets only the log line and the loading
        // reset.
        when (result) {
            is Result.Success -> {
                BookmarkUtil().showBookmarkDialog(fragment.activity, BookMarkAction.Remove, bookMarkType)
            }
            is Result.Error -> {
                Toast.makeText(fragment.context, R.string.no_network_try_again, Toast.LENGTH_LONG).show()
                // The removal failed, so the mark is restored; this is skipped when no view holder
                // was passed.
                viewHolder?.setBookmarkStatus(true)
            }
            else -> {}
        }
    }
}
