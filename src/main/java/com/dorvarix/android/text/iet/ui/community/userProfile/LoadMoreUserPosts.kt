/*
 * Asks the post-listing view model for the next page of the profile user's posts, as seen by the
 * logged-in reader.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel

suspend fun loadMoreUserPosts(fragment: CommunityUserProfileFragment) {
    // The counter is incremented before the request, so a pageNo of 1 requests page 2.
    fragment.pageNo++
    fragment.commonPostListingViewModel.loadMorePostList(
        page = fragment.pageNo,
        type = CommonPostListingViewModel.PostListingType.USER_RELATED_LISTING,
        userId = fragment.userId,
        readerUserId = fragment.loginUtil.userId(),
    )
}
