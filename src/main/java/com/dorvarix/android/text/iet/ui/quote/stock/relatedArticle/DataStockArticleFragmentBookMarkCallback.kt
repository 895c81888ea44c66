/*
 * Handles bookmark add and remove taps from the stock article list adapter. Both paths check
 * connectivity first, then login, and only then launch the matching action in the fragment's
 * lifecycle scope. Without a connection a long toast appears, and a logged-out user gets the
 * fragment's login alert instead.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.text.iet.adapter.stock.PlateStockArticleRecycleAdapter
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.R
import kotlinx.coroutines.launch

class DataStockArticleFragmentBookMarkCallback(
    private val fragment: DataStockArticleFragment
) : PlateStockArticleRecycleAdapter.PlateStockArticleCallback {
    override fun onAddBookMark(
        contentId: String?,
        bookMarkType: BookMarkType?,
        viewHolder: PlateStockArticleRecycleAdapter.StockArticleHolder
    ) {
        // Null inputs are normalised: a missing id becomes an empty string and a missing type
        // defaults to Article.
        val id = contentId.orEmpty()
        val type = bookMarkType ?: BookMarkType.Article
        if (ConnectivityUtil.isConnected(fragment.requireContext())) {
            if (LoginUtil.isLogin()) {
                // Launched in lifecycleScope so the action is cancelled once the fragment's
                // lifecycle is destroyed.
                fragment.lifecycleScope.launch { AddBookmarkAction(fragment, viewHolder, id, type).run() }
            } else {
                fragment.bookMarkLoginAlertDialog()
            }
        } else {
            Toast.makeText(fragment.context, R.string.bookmark_network, Toast.LENGTH_LONG).show()
        }
    }

    override fun onRemoveBookMark(
        contentId: String?,
        bookMarkType: BookMarkType?,
        viewHolder: PlateStockArticleRecycleAdapter.StockArticleHolder
    ) {
        val id = contentId.orEmpty()
        val type = bookMarkType ?: BookMarkType.Article
        if (ConnectivityUtil.isConnected(fragment.requireContext())) {
            if (LoginUtil.isLogin()) {
                // Mirrors the add path, with the same null defaults and the same order of checks.
                fragment.lifecycleScope.launch { RemoveBookmarkAction(fragment, viewHolder, id, type).run() }
            } else {
                fragment.bookMarkLoginAlertDialog()
            }
        } else {
            Toast.makeText(fragment.context, R.string.bookmark_network, Toast.LENGTH_LONG).show()
        }
    }
}
