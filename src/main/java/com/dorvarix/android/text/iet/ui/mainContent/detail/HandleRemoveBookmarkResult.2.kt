/*
 * Handles the reply to a video bookmark-removal request: success shows the bookmark-removed
 * dialog, while an error shows a retry toast and resets the bookmark button.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.util.Log
import android.widget.Toast

import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.news.R

suspend fun VideoDetailFragment.handleRemoveBookmarkResult(result: Result<Boolean>) {
    Log.d(TAG, "bookmark remove response = $result Id = $videoId")
    // The loading flag is cleared before branching, so it resets whatever the result type.
    isBookmarkLoading = false
    if (result is Result.Success) {
        bookmarkUtil?.showBookmarkDialog(activity, BookMarkAction.Remove, BookMarkType.Video)
    } else if (result is Result.Error) {
        Toast.makeText(context, R.string.no_network_try_again, Toast.LENGTH_LONG).show()
        setBookmarkBtn(true)
    }
}
