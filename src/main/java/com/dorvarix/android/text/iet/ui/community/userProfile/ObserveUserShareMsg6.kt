/*
 * Collects share messages for the profile user's name and id and passes each to shareUserProfile6;
 * a newer message cancels an unfinished share.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import kotlinx.coroutines.flow.collectLatest

suspend fun observeUserShareMsg6(fragment: CommunityUserProfileFragment) {
    fragment.communityPostListingViewModel.getCommunityUserShareMsg(
        username = fragment.userInfo?.name.orEmpty(),
        userId = fragment.userId
    )
        .collectLatest {
            shareUserProfile6(fragment, it)
        }
}
