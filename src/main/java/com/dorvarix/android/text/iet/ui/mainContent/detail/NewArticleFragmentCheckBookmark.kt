/*
 * Asks the bookmark view model whether the article, keyed by its id as a string, is bookmarked,
 * and applies each emitted answer to the bookmark button.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import kotlinx.coroutines.flow.collectLatest

internal suspend fun NewArticleFragment.checkBookmarkState(model: ArticleContentModel) {
    bookmarkViewModel.checkBookmark(model.articleInformation.id.toString(), BookMarkType.Article)
        .collectLatest { bookmarked ->
            onBookmarkChecked(bookmarked)
        }
}
