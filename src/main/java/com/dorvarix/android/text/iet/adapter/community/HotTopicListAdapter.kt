/*
 * ListAdapter that shows theme tags as topic rows. Each bind wires a tap to toThemeListing with
 * the tag's mainTab, themeTag and position, shows the divider only on even positions, and shortens
 * long tag text. Because the divider and the click position depend on where a row sits,
 * onCurrentListChanged rebinds every row after each list update. DiffCallBack matches items by
 * equals and compares contents by mainTab.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.util.widget.CommunityHotTopicViewCreator
import com.dorvarix.news.databinding.CommunityHotTopicListingItemBinding

class HotTopicListAdapter(
    var mContext: Context,
    var callBack: CommunityHotTopicViewCreator.HotTopicCallBack?): ListAdapter<ThemeTagDisplayModel, HotTopicListAdapter.RecommendThemeTagItemViewHolder>(DiffCallBack) {
    object DiffCallBack: DiffUtil.ItemCallback<ThemeTagDisplayModel>() {
        override fun areItemsTheSame(
            oldItem: ThemeTagDisplayModel,
            newItem: ThemeTagDisplayModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ThemeTagDisplayModel,
            newItem: ThemeTagDisplayModel
        ): Boolean {
            // Only mainTab is compared, so a changed themeTag with the same mainTab is not
            // reported as a content change.
            return oldItem.mainTab == newItem.mainTab
        }

    }
    inner class RecommendThemeTagItemViewHolder(val binding: CommunityHotTopicListingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A 9-character tag is shown as its first 7 characters followed by " ...". A tag of
         * exactly 7 characters is shown whole.
         */
        fun onBind(item: ThemeTagDisplayModel, position: Int) {
            binding.topicItem.setOnClickListener {
                callBack?.toThemeListing(item.mainTab, item.themeTag, position)
            }
            // Positions 0, 2 and 4 show the divider, while 1 and 3 hide it.
            binding.divider.visibility = if(position % 2 == 0) View.VISIBLE else View.GONE
            // Long tags are cut to 7 characters
            binding.topicTitle.text = if (item.themeTag.length > 7) "${item.themeTag.subSequence(0, 7)} ..." else item.themeTag
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendThemeTagItemViewHolder {
        // With a null parent, the row root's XML layout params are dropped, and RecyclerView
        // supplies default ones.
        val binding = CommunityHotTopicListingItemBinding.inflate(LayoutInflater.from(mContext), null, false)
        return RecommendThemeTagItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecommendThemeTagItemViewHolder, position: Int) {
        getItem(position).let { holder.onBind(it, position) }
    }

    /**
     * The range covers only the rows of the new list. On an empty list it spans zero items.
     */
    override fun onCurrentListChanged(previousList: MutableList<ThemeTagDisplayModel>, currentList: MutableList<ThemeTagDisplayModel>) {
        // The diff only moves rows whose position shifted; rebinding every row gives them the
        // divider and the click position of their new place.
        notifyItemRangeChanged(0, currentList.size)
    }

}
