package com.dorvarix.android.text.iet.ui.quote.index.listing.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.text.iet.ui.general.GenAdapterModel

/**
 * Rows of the index list are the same row when they are of one type and carry equal data; an
 * index row whose figures changed is rebound.
 */
class IndexListDiffCallback : DiffUtil.ItemCallback<GenAdapterModel>() {
    override fun areItemsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean =
        oldItem.itemType == newItem.itemType && oldItem.itemData == newItem.itemData

    override fun areContentsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean =
        oldItem == newItem
}
