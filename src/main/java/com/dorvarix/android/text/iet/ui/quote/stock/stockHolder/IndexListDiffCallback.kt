package com.dorvarix.android.text.iet.ui.quote.stock.stockHolder

import androidx.recyclerview.widget.DiffUtil

/**
 * Index entries of a stock are the same entry when their codes are equal.
 */
class IndexListDiffCallback : DiffUtil.ItemCallback<IndexListDisplayModel>() {
    override fun areItemsTheSame(oldItem: IndexListDisplayModel, newItem: IndexListDisplayModel): Boolean =
        oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: IndexListDisplayModel, newItem: IndexListDisplayModel): Boolean =
        oldItem == newItem
}
