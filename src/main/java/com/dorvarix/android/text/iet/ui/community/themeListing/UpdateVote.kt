/*
 * Passes a vote display model, plus whether the vote view creator marks it as the user's current
 * vote, on to the poll view model.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing

import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator

private fun ThemeListingFragment.updateVote(
    model: VoteDisplayModel,
    viewCreator: CommunityVoteViewCreator
) {
    communityPostPollViewModel.updateVote(model, viewCreator.isUserCurrentVote)
}
