/*
 * Fetches a post's share message and passes each emitted message to PostShareCollector, which
 * opens the chooser and logs the share.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import kotlinx.coroutines.flow.collectLatest

internal class PostShareMessageLoader(
    private val fragment: CommunityPostListingFragment,
    private val themeTagName: String,
    private val postId: String
) {
    suspend operator fun invoke(){
        // An empty theme tag name falls back to the stock name as the label.
        fragment.stockViewModel.getShareMsg(
            if (themeTagName.isEmpty()) fragment.stockViewModel.stockName else themeTagName,
            postId
        ).collectLatest { shareMsg ->
            PostShareCollector(fragment, postId)(shareMsg)
        }
    }
}
