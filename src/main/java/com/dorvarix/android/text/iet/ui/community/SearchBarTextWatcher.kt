/*
 * Reacts to edits in the community search bar, and only onTextChanged does work. It toggles the
 * clear button; when the text is a new non-empty keyword it stores it on the fragment, starts a
 * search and logs analytics, otherwise it empties the result list and hides the results.
 */
package com.dorvarix.android.text.iet.ui.community

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dorvarix.news.databinding.SearchCommunityPostFragmentBinding

class SearchBarTextWatcher(
    private val binding:SearchCommunityPostFragmentBinding,
    private val fragment: SearchCommunityPostFragment
) : TextWatcher{
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The hint is cleared on every change, including when the text is deleted back to empty.
        binding.searchBarView.setHint("")
        if (s.isNotEmpty()) {
            binding.clearSearchBarButton.isVisible = true
        } else {
            binding.clearSearchBarButton.isInvisible = true
        }
        Log.d("onTextChanged","word $s")
        // Non-empty text equal to the stored keyword falls to the else branch, which clears the
        // list without searching.
        if (s.isNotEmpty() && s.toString() != fragment.keyword) {
            Log.d(fragment.TAG, "test keyword1:$s")
            // Stored before fetchSearch so the search reads the new keyword.
            fragment.keyword = s.toString()

            fragment.fetchSearch(fragment.tagId,fragment.keyword)

            fragment.apply {
                firebaseLogUtil.clear()
                    .putString("screen_name", "community_search")
                    .putString("content_type", "post_search")
                    .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                    .putString("query", s.toString())
                    .putString("event_id", "4813")
                    .logEvent("search")

                // Logs the same parameters a second time through the no-argument logEvent.
                firebaseLogUtil.clear()
                    .putString("screen_name", "community_search")
                    .putString("content_type", "post_search")
                    .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
                    .putString("query", s.toString())
                    .putString("event_id", "4813")
                    .logEvent()

            }

        } else {
            // The keyword is reset only for empty text, so typing the old query again starts a
            // fresh search.
            if (s.isEmpty()) fragment.keyword = ""
            if(fragment.postRecycleAdapter != null) {
                // Any exception here is caught and ignored, and the visibility lines after the
                // failing call then do not run.
                try {
                    fragment.postListing.clear()
                    fragment.postRecycleAdapter?.submitList(fragment.postListing)
                    fragment.postRecycleAdapter?.notifyDataSetChanged()
                    binding.recycleView.isGone = true
                    binding.noPostResultImage.isGone = true
                } catch (e: Exception) {
                }


            }else{
                // With no adapter there is nothing to clear, so only the list is hidden.
                binding.recycleView.isGone = true
            }
        }
    }
}
