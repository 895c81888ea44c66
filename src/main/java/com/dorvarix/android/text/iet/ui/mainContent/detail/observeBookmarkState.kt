/*
 * Collects the bookmark-check Flow for one article and applies each emitted state to the bookmark
 * button.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.util.layout.BookMarkType

import kotlinx.coroutines.flow.collectLatest

/**
 *  Observe the bookmark Ui Flow
 */
internal suspend fun NewArticleFragment.observeBookmarkState(model: ArticleContentModel) {
    val articleId = model.articleInformation.id.toString()
    // collectLatest suspends the caller until the flow completes, and each new emission cancels
    // handling of the previous one.
    bookmarkViewModel.checkBookmark(articleId, BookMarkType.Article).collectLatest { isBookmarked ->
        handleCheckBookmarkResponse(isBookmarked, articleId)
    }
}
