package com.dorvarix.android.text.iet.ui.community

import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator

/**
 * Sends the chosen candidate together with the creator's isUserCurrentVote state; the update
 * needs both.
 */
suspend fun TemplateCommunityFragment.updateCommunityVote(candidatePostDisplayItem: VoteDisplayModel, communityVoteViewCreator: CommunityVoteViewCreator) {
    communityPostPollViewModel.updateVote(candidatePostDisplayItem, communityVoteViewCreator.isUserCurrentVote)
}
