/*
 * Passes the given poll model to the fragment's poll view model as a coroutine step, so the user's
 * vote is updated there.
 */
package com.dorvarix.android.text.iet.ui.community

import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator
import kotlinx.coroutines.CoroutineScope

class VoteUpdater(
    private val fragment: ViewPostDetailFragment,
    private val model: VoteDisplayModel,
    private val creator: CommunityVoteViewCreator
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Whether this option is the user's current vote is read from the creator at call time,
        // not at construction.
        fragment.communityPostPollViewModel.updateVote(model, creator.isUserCurrentVote())
    }
}
