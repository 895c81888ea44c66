package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel

/**
 * Like StockDiffCallback for the stock list: both checks return false, so every submitted list
 * rebinds all rows. The tag models are changed in place (their type and positions are vars), so
 * comparing them could miss a change.
 */
class ThemeTagDiffCallBack : DiffUtil.ItemCallback<ThemeTagDisplayModel>() {
    override fun areItemsTheSame(
        oldItem: ThemeTagDisplayModel,
        newItem: ThemeTagDisplayModel
    ) = false

    override fun areContentsTheSame(
        oldItem: ThemeTagDisplayModel,
        newItem: ThemeTagDisplayModel
    ) = false
}
