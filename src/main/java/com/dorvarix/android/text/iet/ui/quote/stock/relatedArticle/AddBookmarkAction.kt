/*
 * Adds a bookmark for one content item, optimistically. If the fragment's busy flag is free, it
 * sets the flag and turns the row's bookmark icon on before the server answers. Each value from
 * the view model's add flow then goes to AddBookmarkResultHandler, which clears the flag and turns
 * the icon back off on failure.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import com.dorvarix.android.text.iet.adapter.stock.PlateStockArticleRecycleAdapter.StockArticleHolder
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import kotlinx.coroutines.flow.collectLatest

class AddBookmarkAction(
    private val fragment: DataStockArticleFragment,
    private val viewHolder: StockArticleHolder?,
    private val contentId: String,
    private val bookMarkType: BookMarkType
) {

    suspend fun run() {
        if (fragment.isLoading) return
        fragment.isLoading = true
        viewHolder?.setBookmarkStatus(true)
        val addBookmarkFlow = fragment.bookmarkViewModel.addBookmark(contentId, bookMarkType)

        val addBookmarkResultHandler =
            AddBookmarkResultHandler(fragment, contentId, viewHolder, bookMarkType)
        addBookmarkFlow.collectLatest { value ->
            addBookmarkResultHandler.handle(value)
        }
    }
}
