/*
 * Passes a vote click on a community poll item to the poll view model, along with the view's
 * isUserCurrentVote flag.
 */
package com.dorvarix.android.text.iet.ui.community

import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator

internal fun SearchCommunityPostFragment.voteClickUpdate(
    item: VoteDisplayModel,
    view: CommunityVoteViewCreator
) {
    communityPostPollViewModel.updateVote(item, view.isUserCurrentVote)
}
