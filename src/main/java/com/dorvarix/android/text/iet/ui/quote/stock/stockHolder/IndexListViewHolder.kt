/*
 * Puts one IndexListDisplayModel into a row's binding and forwards taps on the whole row to the
 * listener.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.stockHolder

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.news.databinding.ItemIndexListBinding

class IndexListViewHolder(private val itemDataBinding:ItemIndexListBinding): RecyclerView.ViewHolder(itemDataBinding.root) {

    fun bind(data: IndexListDisplayModel, owner: LifecycleOwner, listener: IndexListActionListener){
        itemDataBinding.viewModel = data
        // Setting the listener again on each bind makes a recycled row report its current item,
        // not its earlier one.
        itemDataBinding.root.setOnClickListener {
            listener.onItemClick(data)
        }
    }
}
