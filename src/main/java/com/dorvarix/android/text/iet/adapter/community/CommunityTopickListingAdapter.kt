/*
 * Feeds community topic tags to a RecyclerView through a ListAdapter. Position 5 is always
 * rendered as a "more topics" entry and every other position as a topic row. The view type picked
 * by position decides which binding onCreateViewHolder inflates, and the holder then checks that
 * binding's class to decide what to fill in. Taps on either kind of row go to the optional
 * callback: a topic row reports its tag, main tab and position, and the more entry reports the
 * category id of the model at position 5.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.util.widget.CommunityTopickListingViewCreator
import com.dorvarix.news.databinding.CommunityTopickListingItemBinding
import com.dorvarix.news.databinding.CommunityTopickListingMoreTopicsBinding

class CommunityTopickListingAdapter(
    private var callback: CommunityTopickListingViewCreator.CommunityTopickListingCallBack? = null

) :
    ListAdapter<ThemeTagDisplayModel, CommunityTopickListingAdapter.CommunityTopickListingViewHolder>(
        DiffCallback
    ) {

    enum class ItemType {
        ITEM_TYPE_TOPIC,
        ITEM_TYPE_MORE
    }

    /**
     * The type is chosen by position alone, not by the model. The sixth item, whatever it holds,
     * becomes the more entry, and a list of fewer than six items never shows one.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            5 -> {
                ItemType.ITEM_TYPE_MORE.ordinal // 载入更多板块的Item类型
            }
            else -> {
                ItemType.ITEM_TYPE_TOPIC.ordinal // 其他板块的Item类型
            }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<ThemeTagDisplayModel>() {
        /**
         * Items count as the same only when the whole models are equal, and their contents are
         * then compared by categoryName alone.
         */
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
            return oldItem.categoryName == newItem.categoryName
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommunityTopickListingViewHolder {
        // Any view type other than the topic type inflates the more-topics layout.
        val binding: ViewBinding =
            if (viewType == ItemType.ITEM_TYPE_TOPIC.ordinal) {
                val binding =
                    CommunityTopickListingItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            } else {
                val binding =
                    CommunityTopickListingMoreTopicsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            }
        return CommunityTopickListingViewHolder(binding, viewType)
    }

    override fun onBindViewHolder(holder: CommunityTopickListingViewHolder, position: Int) {
        val model = getItem(position)
        holder.onBind(model, position)
    }

    inner class CommunityTopickListingViewHolder(
        val binding: ViewBinding, viewType: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(itemViewModel: ThemeTagDisplayModel, position: Int) {
            // A more entry only gets a click listener; none of the model's text is displayed on
            // it.
            when (binding) {
                is CommunityTopickListingMoreTopicsBinding -> binding.let { moreTopicItem ->
                    moreTopicItem.moreTopic.setOnClickListener {
                        callback?.toMoreTopic(itemViewModel.categoryId)
                    }
                }
            }
            when (binding) {
                is CommunityTopickListingItemBinding -> binding.let { topicItem ->
                    topicItem.topicTitle.text =
                        if (itemViewModel.themeTag.length > 7) "${itemViewModel.themeTag.subSequence(
                            0,
                            7
                        )} ..."
                        else itemViewModel.themeTag
                    topicItem.hotIcon.visibility = View.GONE
                    // The divider shows on even positions and hides on odd ones: positions 0 and 2
                    // show it, and 1 and 3 hide it.
                    topicItem.divider.visibility = if (position % 2 != 0) View.GONE else View.VISIBLE
                    topicItem.topicItem.setOnClickListener {
                        Log.d("invoke call back", itemViewModel.themeTag)
                        callback?.toTopicPost(
                            itemViewModel.themeTag,
                            itemViewModel.mainTab,
                            position
                        )
                    }
                }
            }
        }
    }
}
