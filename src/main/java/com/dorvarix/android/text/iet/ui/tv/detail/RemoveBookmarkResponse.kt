/*
 * Handles the Result of a video bookmark-remove request, clearing the fragment's loading flag
 * first. Success shows the removal dialog. An error shows a network toast and resets the button.
 * Any other Result subtype only logs and clears the flag.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.news.R

class RemoveBookmarkResponse(private val fragment: VideoPortraitFragment,
                             private val contentId: String,
                             private val tvBookmark: TextView) {
    operator fun invoke(response: Result<Boolean>) {
        Log.d(fragment.TAG, "bookmark remove response = $response Id = $contentId")
        fragment.isBookmarkLoading = false
        when (response) {
            is Result.Success -> {
                fragment.bookmarkUtil?.showBookmarkDialog(fragment.activity, BookMarkAction.Remove, BookMarkType.Video)
            }
            is Result.Error -> {
                Toast.makeText(fragment.context, R.string.no_network_try_again, Toast.LENGTH_LONG).show()
                // The removal failed, so the button goes back to its bookmarked state.
                fragment.bookmarkUtil?.setPortraitVideoBookmarkBtn(fragment.mContext, true, tvBookmark)
            }
            else -> {}
        }
    }
}
