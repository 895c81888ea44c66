/*
 * Turns the Result of a delete-bookmark request into UI feedback. It logs the reply and frees the
 * fragment's busy flag first. On Success it shows the removed dialog. On Error it shows a network
 * toast and turns the icon back on.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import android.util.Log
import android.widget.Toast
import com.dorvarix.android.text.iet.adapter.stock.PlateStockArticleRecycleAdapter.StockArticleHolder
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R

class RemoveBookmarkResultHandler(
    private val fragment: DataStockArticleFragment,
    private val contentId: String,
    private val bookMarkType: BookMarkType,
    private val viewHolder: StockArticleHolder?
) {

    suspend fun handle(value: Result<Boolean>) {
        Log.d(fragment.TAG, "bookmark remove response: $value Id = $contentId")
        fragment.isLoading = false
        if (value is Result.Success) {
            BookmarkUtil().showBookmarkDialog(
                fragment.activity,
                BookMarkAction.Remove,
                bookMarkType
            )
            return
        }
        // Any Result that is neither Success nor Error only clears the flag, so the icon stays
        // off.
        if (value is Result.Error) {

            Toast.makeText(
                fragment.context,
                R.string.no_network_try_again,
                Toast.LENGTH_LONG
            ).show()
            viewHolder?.setBookmarkStatus(true)
        }
    }
}
