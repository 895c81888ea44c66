/*
 * Loads one page of comments for a post, appends them to the shared wholeList, and publishes that
 * list through _getWholeListByPostId. Each comment is converted with CommunityModelUtil. A comment
 * with more than 10 replies has its replies fetched again separately. The oldToNew flag reverses
 * both the replies and the page's comments. The counters totalNoOfCommentOnScreen and
 * noOfCommentNotShown build up across calls.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import android.util.Log
import com.dorvarix.android.text.iet.model.community.NoComment
import com.dorvarix.android.text.iet.model.community.OlderCommentBtn
import com.dorvarix.android.text.iet.model.community.PostComment
import com.dorvarix.android.text.iet.util.community.CommunityModelUtil

suspend fun StockViewModel.loadCommentListByPostId(
    pageNo: Int,
    postId: String,
    oldToNew: Boolean
) {

    try {
        Log.d("debugComment", "enter here init, pageNo is $pageNo")
        val commentList = ArrayList<PostComment>()

        val response = communityGraphqlRepository.getCommentListByPostId(postId, pageNo)
        // An empty or null list adds a single NoComment marker. This happens only when the search
        // result itself is present and wholeList does not already end with one.
        if (response.data?.searchCommunityCommentById?.list.isNullOrEmpty()) {
            if (response.data?.searchCommunityCommentById != null
                && wholeList.last() != NoComment()
            )
                wholeList.add(NoComment())
        } else {
            Log.d(TAG, "enter 1")

            // The else branch has already ruled out a null or empty list, so the non-null
            // assertion holds here.
            response.data?.searchCommunityCommentById?.list!!.let {
                if (it.isNotEmpty()) {
                    Log.d(TAG, "enter 2 ${it}")
                    it.forEachIndexed { _, comment ->
                        if (comment != null) {
                            commentList.add(CommunityModelUtil.convertToComment(comment))
                            val index = commentList.lastIndex

                            // comments with many replies need their full reply list fetched separately
                            if ((comment.reply?.total ?: 0) > 10) {
                                val repliedCommentList = communityGraphqlRepository
                                    .getRepliedCommentByPostId(
                                        comment.commentId ?: "",
                                        0,
                                        comment.reply?.total ?: 0
                                    )

                                Log.d(
                                    TAG,
                                    "repliedCommentByCommentId: ${
                                        repliedCommentList.data?.searchCommunityRepliedCommentById?.list
                                    }"
                                )

                                // Replies produced by the conversion are cleared so the separately
                                // fetched list replaces them instead of duplicating them.
                                commentList[index].reply.list.clear()
                                val repliedList = repliedCommentList.data?.searchCommunityRepliedCommentById?.list
                                if (!repliedList.isNullOrEmpty()) {
                                    repliedList.forEachIndexed { index2, _ ->
                                        repliedList[index2]?.let {
                                            commentList[index].reply.list.add(
                                                CommunityModelUtil.convertRepliedComment(
                                                    it
                                                )
                                            )
                                        }
                                    }
                                    // The reversal runs only when the separate fetch returned
                                    // replies.
                                    if (oldToNew) commentList[index].reply.list.reverse()
                                }
                                totalNoOfCommentOnScreen += commentList[index].reply.list.size
                            } else {
                                // Comments with 10 or fewer replies keep the replies from the
                                // conversion, reversed for oldToNew when any exist.
                                if (oldToNew && (commentList[index].reply.total != 0))
                                    commentList[index].reply.list.reverse()

                                totalNoOfCommentOnScreen += commentList[index].reply.list.size
                            }
                        }
                    }
                    // Example: three comments with 2, 0 and 12 replies add 2+0+12 replies plus 3
                    // comments, so the on-screen count grows by 17.
                    totalNoOfCommentOnScreen += commentList.size

                    // With totalNoOfComment at 50 and 17 on screen, the button shows 33, and it is
                    // placed before this page's comments in wholeList.
                    noOfCommentNotShown = totalNoOfComment - totalNoOfCommentOnScreen
                    wholeList.add(OlderCommentBtn(noOfCommentNotShown))
                    if (oldToNew) {
                        commentList.reverse()
                    }
                    this.commentList = commentList
                    wholeList.addAll(commentList)
                }
            }
        }


        // This runs after both branches, so wholeList is republished even when nothing was added.
        _getWholeListByPostId.value = wholeList

    } catch (e: Exception) {
        // Any exception from the fetches or conversions is only logged, and _getWholeListByPostId
        // is then left unchanged.
        Log.e(TAG, "getCommentListByPostId error:" + e.message)
    }
}
