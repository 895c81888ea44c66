/*
 * Shares each message built from the profile user's name and id; collectLatest cancels an
 * unfinished share when a newer message arrives.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import kotlinx.coroutines.flow.collectLatest

suspend fun observeUserShareMsg5(fragment: CommunityUserProfileFragment) {
    fragment.communityPostListingViewModel.getCommunityUserShareMsg(
        username = fragment.userInfo?.name.orEmpty(),
        userId = fragment.userId
    )
        .collectLatest {
            shareUserProfile5(fragment, it)
        }
}
