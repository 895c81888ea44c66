/*
 * Loads one page of comments for a post into the view model's shared wholeList and publishes it
 * through _getWholeListByPostId. Each non-null comment is converted, and when its reply total
 * exceeds 10, its replies are refetched in full and replace the embedded ones. The running
 * on-screen count feeds noOfCommentNotShown, which labels an OlderCommentBtn placed ahead of the
 * page's comments.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.dorvarix.android.text.iet.model.community.NoComment
import com.dorvarix.android.text.iet.model.community.OlderCommentBtn
import com.dorvarix.android.text.iet.model.community.PostComment
import com.dorvarix.android.text.iet.util.community.CommunityModelUtil

internal suspend fun StockViewModel.loadCommentListByPostId(
    pageNo: Int,
    postId: String,
    oldToNew: Boolean
) {
    try {
        Log.d("debugComment", "enter here init, pageNo is $pageNo")
        val comments = arrayListOf<PostComment>()
        val response = communityGraphqlRepository.getCommentListByPostId(postId, pageNo)
        val list = response.data?.searchCommunityCommentById?.list
        // An empty page appends a single NoComment marker only when the search result itself came
        // back and the list does not already end with one, so repeated empty loads add no
        // duplicates.
        if (list.isNullOrEmpty()) {
            if (response.data?.searchCommunityCommentById != null
                && wholeList.last() != NoComment()
            ) {
                wholeList.add(NoComment())
            }
        } else {
            Log.d(TAG, "enter 1")
            Log.d(TAG, "enter 2 $list")
            for (i in list.indices) {
                if (list[i] != null) {
                    comments.add(
                        CommunityModelUtil.convertToComment(
                            list[i]!!
                        )
                    )
                    // Comments with more than 10 replies get their full reply list fetched separately
                    if ((list[i]?.reply?.total ?: 0) > 10) {
                        val repliedCommentResponse = communityGraphqlRepository.getRepliedCommentByPostId(
                            list[i]?.commentId ?: "",
                            0,
                            list[i]?.reply?.total ?: 0
                        )

                        val repliedCommentList = repliedCommentResponse.data?.searchCommunityRepliedCommentById?.list
                        Log.d(TAG, "repliedCommentByCommentId: $repliedCommentList")
                        // Clearing first keeps the embedded replies from being counted twice; if
                        // the fetch returns nothing, the comment is left with no replies.
                        comments.last().reply.list.clear()
                        if (repliedCommentList.orEmpty().isNotEmpty()) {
                            for (j in repliedCommentList.orEmpty().indices) {
                                if (repliedCommentList?.get(j) != null) {
                                    val hotComment = CommunityModelUtil.convertRepliedComment(repliedCommentList[j]!!)
                                    comments.last().reply.list.add(hotComment)
                                }
                            }
                            if (oldToNew) comments.last().reply.list.reverse()
                        }
                        totalNoOfCommentOnScreen += comments.last().reply.list.size
                    } else {
                        if (oldToNew && comments.last().reply.total != 0) comments.last().reply.list.reverse()
                        totalNoOfCommentOnScreen += comments.last().reply.list.size
                    }
                }
            }
            // Example: three comments, one with 12 fetched replies and two with 2 each, add
            // 12+2+2+3 = 19; with totalNoOfComment 40 and nothing shown before, 21 remain hidden.
            totalNoOfCommentOnScreen += comments.size
            noOfCommentNotShown = totalNoOfComment - totalNoOfCommentOnScreen
            wholeList.add(OlderCommentBtn(noOfCommentNotShown))
            // Reversal happens after counting and reply handling, so only the display order
            // changes.
            if (oldToNew) comments.reverse()
            commentList = comments
            wholeList.addAll(comments)
        }
        _getWholeListByPostId.value = wholeList
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops; other failures are only logged and skip
        // publishing the list.
        if (e is CancellationException) throw e
        Log.e(TAG, "getCommentListByPostId error:${e.message}")
    }
}
