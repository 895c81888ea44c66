/*
 * Deletes one comment through the fragment's view model and reports the outcome with a short
 * toast. On success it asks the view model for the data after removal and pushes that to the
 * adapter; otherwise only a failure toast appears.
 */
package com.dorvarix.android.text.iet.ui.community

import android.widget.Toast
import com.dorvarix.news.R
import kotlinx.coroutines.CoroutineScope

class DeleteCommentCollector(
    private val fragment: ViewPostDetailFragment,
    private val commentId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = fragment.stockViewModel.deleteComment(commentId)
        // The match against "ok" is case-sensitive, and a null anywhere in the result chain gives
        // false, so a missing response counts as a failure.
        if (result.data?.deleteCommunityComment?.status.equals("ok", false)) {
            Toast.makeText(
                fragment.mContext, fragment.getString(R.string.success_delete_comment),
                Toast.LENGTH_SHORT
            ).show()
            val data = fragment.stockViewModel.onDeleteComment(commentId)
            // If the adapter is null, the updated data is not shown.
            fragment.viewPostAdapter?.notifyDataChanged(data)
        } else {
            Toast.makeText(
                fragment.mContext, fragment.getString(R.string.fail_delete),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
