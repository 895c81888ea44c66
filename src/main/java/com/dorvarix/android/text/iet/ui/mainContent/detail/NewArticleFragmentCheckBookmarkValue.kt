/*
 * Shows a checked bookmark state on the bookmark button.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

internal fun NewArticleFragment.onBookmarkChecked(bookmarked: Boolean) {
    setBookmarkBtn(bookmarked)
}
