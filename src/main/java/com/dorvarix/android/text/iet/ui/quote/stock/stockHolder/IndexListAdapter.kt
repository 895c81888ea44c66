/*
 * Shows IndexListDisplayModel rows in a RecyclerView and diffs submitted lists with
 * IndexListDiffCallback. Each created row gets its own inflated binding, and on bind its holder
 * receives the item together with the listener that reports taps.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.stockHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemIndexListBinding

class IndexListAdapter(private val owner: LifecycleOwner, private val listener: IndexListActionListener): ListAdapter<IndexListDisplayModel, IndexListViewHolder>(IndexListDiffCallback()){

    /**
     * Overwritten on every onCreateViewHolder, so it refers only to the binding of the last row
     * created.
     */
    lateinit var dataBinding: ItemIndexListBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexListViewHolder {
        dataBinding = DataBindingUtil.inflate<ItemIndexListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_index_list,
            parent,
            false
        )
        return IndexListViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: IndexListViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data, owner, listener)
    }

}
