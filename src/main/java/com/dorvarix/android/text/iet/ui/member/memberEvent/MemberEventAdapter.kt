/*
 * Feeds a RecyclerView with member events and win-list headers, giving each item one of four row
 * layouts. getItemViewType returns a layout resource id as the view type. onCreateViewHolder
 * inflates the binding and holder for that id, and onBindViewHolder gives the item to the holder.
 * The click listener, preferences and context go into every event holder but not into the header
 * holder. Row changes are worked out by MemberEventCallback, so new data must arrive as a new list
 * through submitList.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder.MemberActivityNewsListLargeViewHolder
import com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder.MemberActivityNewsListSmallViewHolder
import com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder.MemberActivityNewsListViewHolder
import com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder.MemberActivityWinListItemViewHolder
import com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder.WinListHeaderViewHolder
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.MemberEventListItemBinding
import com.dorvarix.news.databinding.NewsListItemLargeBinding
import com.dorvarix.news.databinding.WinListHeaderBinding
import com.dorvarix.news.databinding.WinListItemBinding

@Deprecated(message = "會員活動 activity list and win list are embedded into NewsListAdapter in 6.9.0")
class MemberEventAdapter(
    private val onMemberEventClickListener: OnMemberEventClickListener,
    private val preferencesUtils: PreferencesUtils,
    val context: Context
) :
    ListAdapter<MemberEventUiModel, RecyclerView.ViewHolder>(MemberEventCallback()) {

    // The layout resource id doubles as the view type; the first non-win-list event is shown large
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // Any item that is not a MemberEventItem, such as a WinListHeader, gets the
        // win_list_header type.
        return when (item) {
            is MemberEventUiModel.MemberEventItem -> {
                // The win-list flag is checked before the position, so a win-list event at
                // position 0 gets win_list_item, not the large layout.
                when (item.memberEvent.isWinList) {
                    true -> R.layout.win_list_item
                    else -> if (position == 0) R.layout.news_list_item_large else R.layout.news_list_item_small
                }
            }
            else -> R.layout.win_list_header
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each binding is inflated with attachToRoot false, so RecyclerView attaches the row
        // itself. Any unmatched view type, news_list_item_small included, falls through to the
        // small holder with MemberEventListItemBinding.
        return when (viewType) {
            R.layout.news_list_item_large -> MemberActivityNewsListLargeViewHolder(
                NewsListItemLargeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onMemberEventClickListener, preferencesUtils, context
            )
            R.layout.win_list_item -> MemberActivityWinListItemViewHolder(
                WinListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onMemberEventClickListener, preferencesUtils, context
            )
            R.layout.win_list_header ->
                WinListHeaderViewHolder(
                    WinListHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            else -> MemberActivityNewsListSmallViewHolder(
                MemberEventListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onMemberEventClickListener, preferencesUtils, context
            )
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: MemberEventUiModel = getItem(position)

        // Event items bind only when their holder is a MemberActivityNewsListViewHolder, and
        // headers only when theirs is a WinListHeaderViewHolder. Because of as?, a mismatch leaves
        // the row unbound rather than throwing.
        when (item) {
            is MemberEventUiModel.MemberEventItem -> {
                (holder as? MemberActivityNewsListViewHolder)?.bind(item.memberEvent)
            }
            is MemberEventUiModel.WinListHeader -> {
                (holder as? WinListHeaderViewHolder)?.bind(item)
            }
        }


    }

    /**
     * Handed to every event holder and takes an Int position. The adapter itself never calls it.
     */
    interface OnMemberEventClickListener {
        fun onMemberEventClick(position: Int)
    }

    private class MemberEventCallback : DiffUtil.ItemCallback<MemberEventUiModel>() {
        override fun areItemsTheSame(
            oldItem: MemberEventUiModel,
            newItem: MemberEventUiModel
        ): Boolean {

            return when {
                // Events count as the same item when their ids match, so an event whose other
                // fields change keeps its row and is only rebound. Headers are matched by their
                // header value, and an event paired with a header is never the same item.
                oldItem is MemberEventUiModel.MemberEventItem && newItem is MemberEventUiModel.MemberEventItem -> oldItem.memberEvent.id == newItem.memberEvent.id
                oldItem is MemberEventUiModel.WinListHeader && newItem is MemberEventUiModel.WinListHeader -> oldItem.header == newItem.header
                else -> false

            }

        }

        override fun areContentsTheSame(
            oldItem: MemberEventUiModel,
            newItem: MemberEventUiModel
        ): Boolean {
            // Decided by equals. When the items are not equal, DiffUtil reports a change and the
            // row is bound again.
            return oldItem == newItem
        }

    }

}
