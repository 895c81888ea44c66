package com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.member.memberEvent.MemberEventUiModel
import com.dorvarix.news.databinding.WinListHeaderBinding

/**
 * The title row above the win list. Its text is the layout's own, so binding has nothing to set.
 */
class WinListHeaderViewHolder(private val binding: WinListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: MemberEventUiModel.WinListHeader) {
        binding.executePendingBindings()
    }
}
