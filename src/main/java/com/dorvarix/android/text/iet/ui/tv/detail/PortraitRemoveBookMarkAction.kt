/*
 * Removes one bookmark from the portrait video screen. The fragment's isBookmarkLoading flag
 * blocks overlapping requests. An analytics event is logged, and the button is switched to
 * unbookmarked before the ViewModel's delete flow is collected. On success the removal dialog is
 * shown; on error a toast appears and the button is restored.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.layout.BookMarkAction
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.news.R
import kotlinx.coroutines.flow.collectLatest

class PortraitRemoveBookMarkAction (
    private val fragment: VideoPortraitFragment,
    private val headLine: String,
    private val contentImport: String,
    private val sectionName: String,
    private val sectionId: String,
    private val columnName: String,
    private val tvBookmark: TextView,
    private val contentId: String,
    private val bookMarkType: BookMarkType
){
    suspend operator fun invoke() {
        // A tap while a request is pending is ignored; the flag is only cleared inside the
        // collector below.
        if (fragment.isBookmarkLoading) {
            return
        }

        fragment.isBookmarkLoading = true
        fragment.firebaseLogUtil
            .clear()
            .putString("screen_name", "video_detail")
            .putString("content_type", "video")
            .putString("content_id", fragment.videoId)
            .putString("title", headLine)
            .putString("content_import", contentImport)
            .putString("source_sec", sectionName)
            .putString("section_id", sectionId)
            .putString("main_tab", columnName)
            .putString("tap_element", "remove")
            .putString("event_id", "9114")
            .logEvent("bookmark_add")
        // Show the button as removed right away; restore it if the delete fails
        fragment.bookmarkUtil?.setPortraitVideoBookmarkBtn(fragment.mContext,false,tvBookmark)
        // collectLatest suspends until the flow completes, so invoke returns only after the delete
        // flow ends or the calling coroutine is cancelled.
        val flow = fragment.bookmarkViewModel.deleteSingleBookmark(contentId, bookMarkType).collectLatest {
            Log.d(fragment.TAG, "bookmark remove response = $it Id = $contentId")
            // Cleared on any emission, including ones that fall into the empty else branch, so a
            // new tap can start before a final result arrives.
            fragment.isBookmarkLoading = false
            when (it) {
                is Result.Success -> {
                    fragment.bookmarkUtil?.showBookmarkDialog(
                        fragment.activity,
                        BookMarkAction.Remove,
                        BookMarkType.Video
                    )
                }
                is Result.Error -> {
                    Toast.makeText(fragment.context, R.string.no_network_try_again, Toast.LENGTH_LONG)
                        .show()
                    // Re-marks the button as bookmarked, undoing the change made before the
                    // request.
                    fragment.bookmarkUtil?.setPortraitVideoBookmarkBtn(fragment.mContext,true,tvBookmark)
                }
                else -> {}
            }
        }
    }

}
