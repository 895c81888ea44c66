package com.dorvarix.android.text.iet.ui.quote.stock.shortselling

import androidx.recyclerview.widget.DiffUtil

/**
 * Short-selling rows are the same row when they are for the same date.
 */
class ShortSellingCallback : DiffUtil.ItemCallback<ShortSellingDisplayModel>() {
    override fun areItemsTheSame(oldItem: ShortSellingDisplayModel, newItem: ShortSellingDisplayModel): Boolean =
        oldItem.date == newItem.date

    override fun areContentsTheSame(oldItem: ShortSellingDisplayModel, newItem: ShortSellingDisplayModel): Boolean =
        oldItem == newItem
}
