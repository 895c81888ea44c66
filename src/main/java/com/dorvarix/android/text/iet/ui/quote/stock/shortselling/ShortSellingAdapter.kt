/*
 * Feeds ShortSellingDisplayModel rows into ShortSellingViewHolder, with ShortSellingCallback
 * diffing submitted lists. Each bind hands the holder the previous row (null at position 0), the
 * position and the constructor's lifecycle owner, which drive header visibility and row shading.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.shortselling

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemShortSellingBinding

class ShortSellingAdapter(private val owner: LifecycleOwner) :
    ListAdapter<ShortSellingDisplayModel, ShortSellingViewHolder>(ShortSellingCallback()) {
    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the most recently inflated
     * row.
     */
    lateinit var dataBinding: ItemShortSellingBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortSellingViewHolder {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_short_selling, parent, false
        )
        return ShortSellingViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ShortSellingViewHolder, position: Int) {
        val beforeItem = if (position > 0) {
            currentList[position - 1]
        } else {
            null
        }
        holder.bind(getItem(position), beforeItem, owner, position)
    }
}
