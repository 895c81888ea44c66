/*
 * Lists related stocks as plain TextViews showing each raw stockCode. As a ListAdapter it takes
 * rows through submitList and diffs old against new with the callback below, so only rows that are
 * added, removed or moved get updated.
 */
package com.dorvarix.android.text.iet.ui.quote.index.detail

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class RelatedStockLeftAdapter(private val mContext: Context) :
    ListAdapter<RelatedStockDisplayModel, RecyclerView.ViewHolder>(RelatedStockListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val textView = TextView(mContext)
        return RelatedStockLeftViewHolder(textView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RelatedStockLeftViewHolder) {
            holder.onBind(getItem(position))
        }
    }

    inner class RelatedStockLeftViewHolder(val textView: TextView) :
        RecyclerView.ViewHolder(textView) {

        fun onBind(item: RelatedStockDisplayModel) {
            textView.text = item.stockCode
        }

    }

    class RelatedStockListDiffCallback : DiffUtil.ItemCallback<RelatedStockDisplayModel>() {

        override fun areItemsTheSame(
            oldItem: RelatedStockDisplayModel,
            newItem: RelatedStockDisplayModel
        ): Boolean {
            // Two entries are the same row only when both formatted code and name match.
            return oldItem.stockCodeFormatted == newItem.stockCodeFormatted
                    && oldItem.stockName == newItem.stockName
        }

        override fun areContentsTheSame(
            oldItem: RelatedStockDisplayModel,
            newItem: RelatedStockDisplayModel
        ): Boolean {
            // Called only for pairs already matched above, which share the formatted code, so it
            // returns true and such rows keep their old text even if stockCode changed.
            return oldItem.stockCodeFormatted == newItem.stockCodeFormatted
        }
    }
}
