/*
 * Applies a bookmark-check result to the fragment's bookmark button and logs it for debugging.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.util.Log

/**
 * Handles the bookmark check response
 */
internal fun NewArticleFragment.handleCheckBookmarkResponse(
    isBookmarked: Boolean,
    articleId: String
) {
    Log.d("NewArticleFragment", "checkBookmark response: $isBookmarked Id = $articleId")
    setBookmarkBtn(isBookmarked)
}
