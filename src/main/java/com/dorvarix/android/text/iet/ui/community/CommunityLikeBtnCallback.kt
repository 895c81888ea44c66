/*
 * Callbacks to add or remove a user's reaction on a comment.
 */
package com.dorvarix.android.text.iet.ui.community

interface CommunityLikeBtnCallback {
    fun createReaction(commentId: String, userId: String)

    fun deleteReaction(commentId: String, userId: String)
}
