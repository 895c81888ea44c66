/*
 * Sends a user's poll choice to the community GraphQL repository and, on success, republishes the
 * poll model through LiveData. updateVote gathers the selected option ids and picks an update or
 * create mutation. It runs the request on the IO dispatcher inside viewModelScope, so the work is
 * cancelled with the ViewModel. Observers of updateVote see only successful votes, and a failed or
 * non-"ok" request emits nothing.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityPostPollViewModel @Inject constructor(
    private val communityGraphqlRepository: CommunityGraphqlRepository
) : ViewModel() {

    val TAG = "PostListingViewModel"

    private var _updateVote = MutableLiveData<VoteDisplayModel>()
    val updateVote: MutableLiveData<VoteDisplayModel> = _updateVote

    fun updateVote(pollDisplayModel: VoteDisplayModel, isUserCurrentVote: Boolean) {
        // Only options with isSelect set are sent. For example, three options with only the second
        // selected give a one-id list. With nothing selected, an empty list is still sent.
        var scopedOptionIdList = mutableListOf<String>()
        pollDisplayModel.voteItemList.forEach {
            if (it.isSelect) scopedOptionIdList.add(it.optionId)
        }
        // The copy gives the coroutine and the posted value a distinct model instance from the
        // caller's argument.
        val scopedPollDisplayModel = pollDisplayModel.copy(votedRecord = pollDisplayModel.votedRecord)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val pollId = scopedPollDisplayModel.pollId
                // Create runs only when isCreatedVote and isUserCurrentVote are both false. Every
                // other combination updates the existing vote.
                val isSuccess = if (scopedPollDisplayModel.isCreatedVote) {
                    val response = communityGraphqlRepository.updateCommunityVoteMutation(scopedOptionIdList, pollId)
                    // Success requires the status to be exactly "ok". Missing data or a missing
                    // field yields false.
                    response.data?.updateCommunityVote?.status == "ok"
                } else {
                    if (isUserCurrentVote) {
                        val response = communityGraphqlRepository.updateCommunityVoteMutation(scopedOptionIdList, pollId)
                        response.data?.updateCommunityVote?.status == "ok"
                    } else {
                        val response = communityGraphqlRepository.createCommunityVoteMutation(scopedOptionIdList, pollId)
                        response.data?.createCommunityVote?.status == "ok"
                    }
                }
                if (isSuccess) {
                    // postValue is needed here because this runs on an IO thread, not the main
                    // thread.
                    _updateVote.postValue(scopedPollDisplayModel)
                }
            } catch (e: Exception) {
                // vote request failures are ignored
            }
        }
    }
}
