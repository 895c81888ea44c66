/*
 * Shows topic categories in a RecyclerView with one row layout. updateData swaps in a new list and
 * rebinds every row. Each row takes its title, background, icon and text color from the category's
 * isSelected flag and the skin preference. A row tap only forwards the category to
 * onTopicGroupClick; the adapter never changes selection itself, so the caller must update the
 * flags and pass the list again through updateData.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.community.search.TopicCategory
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemCommunityTopicGroupBinding

class CommunitySearchCategoryAdapter(
    private val context: Context,
    private val onTopicGroupClick: (TopicCategory) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so nothing is shown until updateData is called.
     */
    private var topicCategoryList: List<TopicCategory> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCommunityTopicGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TopicGroupHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates TopicGroupHolder, so this check always passes here.
        if(holder is TopicGroupHolder) {
            holder.bind(context, topicCategoryList[position], onTopicGroupClick)
        }
    }

    override fun getItemCount(): Int {
        return topicCategoryList.size
    }

    fun updateData(topicCategoryList: List<TopicCategory>) {
        // Keeps the given list itself; later edits to it appear only after another update call.
        this.topicCategoryList = topicCategoryList
        // Rebinds every row, which is how a change in a category's selection is redrawn.
        notifyDataSetChanged()
    }

    class TopicGroupHolder(val holder: ItemCommunityTopicGroupBinding) :
        RecyclerView.ViewHolder(holder.root) {

        fun bind(
            context: Context,
            item: TopicCategory,
            onTopicGroupClick: (TopicCategory) -> Unit
        ) {
            holder.tvTitle.text = item.title
            // The listener is set again on every bind, so a recycled row always reports its
            // current item.
            holder.llGroup.setOnClickListener {
                onTopicGroupClick(item)
            }
            if (item.isSelected) {
                holder.llGroup.setBackgroundResource(R.drawable.rounded_black_16_radius)
                holder.ivIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.leave_message_community_row_icon_groups
                    )
                )
                holder.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.leave_message_community_row_community_title
                    )
                )
            } else {
                // Each branch sets the background, icon and color, so a recycled row keeps no
                // styling from its previous item.
                holder.llGroup.background = null
                // The skin preference is read on every unselected bind and compared with
                // "styleTwo" ignoring case; any other value gets the black icon.
                if(PreferencesUtils.getInstance(context).skinChange.equals("styleTwo",true)){
                    holder.ivIcon.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.icon_community_group_white)
                    )
                }else{
                    holder.ivIcon.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.icon_community_group_black)
                    )
                }
                holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.leave_msg_theme_search_unselected_color))
            }
        }
    }
}
