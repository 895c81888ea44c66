package com.dorvarix.android.text.iet.adapter.portfolio

import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.text.iet.model.portfolio.TopQuoteDetail
import com.dorvarix.android.text.iet.ui.general.GenAdapterModel

/**
 * Rows of the hot-search list are the same row when they are of one type and, for stocks, carry the
 * same ranking entry id; they look the same when all their data is equal.
 */
class HotSearchItemCallback : DiffUtil.ItemCallback<GenAdapterModel>() {
    override fun areItemsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
        if (oldItem.itemType != newItem.itemType) return false
        val oldData = oldItem.itemData
        val newData = newItem.itemData
        return if (oldData is TopQuoteDetail && newData is TopQuoteDetail) oldData.id == newData.id else oldData == newData
    }

    override fun areContentsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean =
        oldItem == newItem
}
