/*
 * Removes a bookmark optimistically. Unless another bookmark request holds the fragment's busy
 * flag, it sets the flag and turns the row's icon off at once. Each delete result then goes to
 * RemoveBookmarkResultHandler, which clears the flag.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import com.dorvarix.android.text.iet.adapter.stock.PlateStockArticleRecycleAdapter.StockArticleHolder
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import kotlinx.coroutines.flow.collectLatest

class RemoveBookmarkAction(
    private val fragment: DataStockArticleFragment,
    private val viewHolder: StockArticleHolder?,
    private val contentId: String,
    private val bookMarkType: BookMarkType
) {

    suspend fun run() {
        if (fragment.isLoading) return
        fragment.isLoading = true
        viewHolder?.setBookmarkStatus(false)
        val removeBookmarkFlow = fragment.bookmarkViewModel.deleteSingleBookmark(
            contentId,
            bookMarkType
        )

        val removeBookmarkResultHandler =
            RemoveBookmarkResultHandler(fragment, contentId, bookMarkType, viewHolder)
        // collectLatest cancels handling of an earlier value when a newer one arrives.
        removeBookmarkFlow.collectLatest { value ->
            removeBookmarkResultHandler.handle(value)
        }
    }
}
