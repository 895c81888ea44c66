/*
 * Sends a vote change for one displayed poll to the fragment's poll view model.
 */
package com.dorvarix.android.text.iet.ui.portfolio.community

import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator

class VoteUpdater(
    private val fragment: PortfolioCommunityListingFragment,
    private val model: VoteDisplayModel,
    private val creator: CommunityVoteViewCreator
) {
    fun update() {
        // Passes the creator's isUserCurrentVote flag as it stands when update runs, not as it
        // stood when the updater was built.
        fragment.communityPostPollViewModel.updateVote(model, creator.isUserCurrentVote)
    }
}
