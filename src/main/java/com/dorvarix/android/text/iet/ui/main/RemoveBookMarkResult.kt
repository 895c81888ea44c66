/*
 * Handles a remove-bookmark result by clearing the shared `isLoading` flag for any result,
 * including `Loading`. On success it shows the Remove dialog. On error it shows the network toast
 * and sets the view holder back to bookmarked.
 */
package com.dorvarix.android.text.iet.ui.main

import android.widget.Toast
import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.news.R

suspend fun onRemoveBookMarkResult(
    fragment: NewsMainContentFragment,
    bookMarkType: BookMarkType,
    viewHolder: BaseArticleWidgetViewHolder,
    result: Result<Boolean>
) {
    fragment.isLoading = false
    if (result is Result.Success) {
        BookmarkUtil().showBookmarkDialog(
            fragment.activity,
            BookMarkAction.Remove,
            bookMarkType
        )
    } else if (result is Result.Error) {
        Toast.makeText(
            fragment.context,
            R.string.no_network_try_again,
            Toast.LENGTH_LONG
        ).show()
        // Undoes the removal on screen so the icon again shows the item as bookmarked.
        viewHolder.setBookmarkStatus(true)
    }
}
