/*
 * Shows a column header row by placing one lazily inflated header view into the list item's
 * container.
 */
package com.dorvarix.android.text.iet.adapter.hotFryStockList

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.news.databinding.HotFryRelatedStockColHeaderBinding
import com.dorvarix.news.databinding.HotFryStockListContainerBinding

class HotFryRelatedStockColHeaderViewHolder(
    val mContext: Context,
    val binding: HotFryStockListContainerBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflated on first bind, then reused by every later bind of this holder.
     */
    private val colHeaderBinding: HotFryRelatedStockColHeaderBinding by lazy {
        HotFryRelatedStockColHeaderBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    fun onBind() {
        // Clearing first detaches the header, since re-adding a view that still has a parent
        // throws.
        binding.hotFryStockListContainer.removeAllViews()
        binding.hotFryStockListContainer.addView(colHeaderBinding.root)
    }
}
