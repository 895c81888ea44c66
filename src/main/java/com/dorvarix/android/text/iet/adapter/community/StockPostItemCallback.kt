package com.dorvarix.android.text.iet.adapter.community

import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail

/**
 * Rows of a post listing are the same post when their post ids match.
 */
class StockPostItemCallback : DiffUtil.ItemCallback<CommunityPostDetail>() {
    override fun areItemsTheSame(oldItem: CommunityPostDetail, newItem: CommunityPostDetail): Boolean =
        oldItem.postId == newItem.postId && oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: CommunityPostDetail, newItem: CommunityPostDetail): Boolean =
        oldItem == newItem
}
