package com.dorvarix.android.text.iet.ui.quote.stock.dividend

import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.text.iet.model.data.StockDividendContent

/**
 * Dividend rows are the same row when all their fields are equal.
 */
class DataStockDividendItemCallback : DiffUtil.ItemCallback<StockDividendContent>() {
    override fun areItemsTheSame(oldItem: StockDividendContent, newItem: StockDividendContent): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: StockDividendContent, newItem: StockDividendContent): Boolean =
        oldItem == newItem
}
