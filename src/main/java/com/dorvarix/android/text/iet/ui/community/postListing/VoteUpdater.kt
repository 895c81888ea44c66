/*
 * Forwards a poll vote to the fragment's poll ViewModel, passing the vote display model and
 * whether the view creator marks it as the user's current vote.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator

internal class VoteUpdater(
    private val fragment: CommunityPostListingFragment,
    private val model: VoteDisplayModel,
    private val viewCreator: CommunityVoteViewCreator
)
{
    operator fun invoke(){
        fragment.run {
            communityPostPollViewModel.updateVote(
                model,
                viewCreator.isUserCurrentVote
            )
        }
    }
}
