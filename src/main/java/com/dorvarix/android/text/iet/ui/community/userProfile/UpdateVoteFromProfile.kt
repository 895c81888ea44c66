/*
 * Forwards a vote change from the profile screen to the poll view model, passing the vote model
 * together with the creator's current-vote flag.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator

suspend fun updateVoteFromProfile(
    fragment: CommunityUserProfileFragment,
    model: VoteDisplayModel,
    creator: CommunityVoteViewCreator
) {
    fragment.communityPostPollViewModel.updateVote(
        model,
        creator.isUserCurrentVote
    )
}
