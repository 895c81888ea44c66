/*
 * Requests the next page of stock-tag posts for the fragment's resultStockCode, advancing the
 * fragment's page counter.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel

internal class LoadMorePostsOnScroll(private val fragment: CommunityPostListingFragment) {
    operator fun invoke() {
        with(fragment) {
            // Incremented before the request, so a pageNo of 1 asks for page 2.
            pageNo += 1
            commonPostListingViewModel.loadMorePostList(null, pageNo, CommonPostListingViewModel.PostListingType.STOCK_TAG_LISTING, resultStockCode)
        }
    }
}
