/*
 * Deletes a comment via stockViewModel, shows a toast with the result and, on success, refreshes
 * the adapter.
 */
package com.dorvarix.android.text.iet.ui.community

import android.widget.Toast

import com.dorvarix.news.R

suspend fun ViewPostDetailFragment.deleteComment(commentId: String) {
    val response = stockViewModel.deleteComment(commentId)
    // Only a status of "ok" succeeds; null data or a null status fails.
    if(response.data?.deleteCommunityComment?.status.equals("ok")){
        Toast.makeText(mContext, getString(R.string.success_delete_comment), Toast.LENGTH_SHORT).show()
        // The adapter gets onDeleteComment's result; a null adapter skips the refresh.
        viewPostAdapter?.notifyDataChanged(stockViewModel.onDeleteComment(commentId))
    }else{
        Toast.makeText(mContext, getString(R.string.fail_delete), Toast.LENGTH_SHORT).show()
    }
}
