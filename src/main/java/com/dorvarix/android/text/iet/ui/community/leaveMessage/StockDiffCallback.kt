/*
 * Answers false to both DiffUtil checks, so each list update treats every old stock search row as
 * removed and every new one as inserted.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.recyclerview.widget.DiffUtil

class StockDiffCallback : DiffUtil.ItemCallback<StockSearchDisplayModel>() {
    override fun areContentsTheSame(
        oldItem: StockSearchDisplayModel,
        newItem: StockSearchDisplayModel
    ) = false

    override fun areItemsTheSame(
        oldItem: StockSearchDisplayModel,
        newItem: StockSearchDisplayModel
    ) = false
}
