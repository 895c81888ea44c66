/*
 * Binds the theme-tag block of search results into a caller-supplied adapter and shows a show-more
 * button that forwards to onThemeTagMoreClick.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search.adapter

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagAdapter
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterAllPagerFragment
import com.dorvarix.news.databinding.SearchResultThemeTagWidgetBinding

class SearchResultThemeTagViewHolder(
    private val context: Context,
    private val binding: SearchResultThemeTagWidgetBinding,
    private val themeTagAdapter: LeaveMessageThemeTagAdapter? = null,
    private val showMoreCallback: SearchFilterAllPagerFragment.CallBack? = null,
    var showMoreBtn : Boolean = false,
    var keyword : String = ""
) : RecyclerView.ViewHolder(binding.root) {

    private val TAG = "SearchResultThemeTagVH"

    /**
     * The same themeTagAdapter instance is reused across binds and receives the new list each
     * time; if it is null, no list is submitted and the RecyclerView is left without an adapter.
     */
    fun onBind(themeTagList: List<ThemeTagDisplayModel>) {
        themeTagAdapter?.let {
            it.submitList(themeTagList)
        }
        binding.rvThemeTagList.adapter = themeTagAdapter

        // The flag alone decides visibility, whatever the list length.
        binding.fbThemeTagMore.isVisible = showMoreBtn
        // Clicks do nothing when showMoreCallback is null.
        binding.fbThemeTagMore.setOnClickListener {
            showMoreCallback?.onThemeTagMoreClick()
        }
    }
}
