/*
 * Checks whether a content item is bookmarked and passes each emitted Boolean to the portrait
 * bookmark button. It is skipped while isBookmarkLoading is set, the same flag addPortraitBookmark
 * uses.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import android.widget.TextView
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoPortraitFragment.checkIsBookmarked(
    contentId: String,
    bookMarkType: BookMarkType,
    tvBookmark: TextView
) {
    if (isBookmarkLoading) return
    isBookmarkLoading = true

    bookmarkViewModel.checkBookmark(contentId, bookMarkType).collectLatest { exists ->
        isBookmarkLoading = false
        bookmarkUtil?.setPortraitVideoBookmarkBtn(mContext, exists, tvBookmark)
    }
}
