/*
 * Lists stock search results in a RecyclerView, with ListAdapter and StockDiffCallback working out
 * row changes. Each row is an inflated data-binding layout wrapped in a holder. Each bind passes
 * the item, the lifecycle owner and the click listener on to that holder.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemLeaveMessageSearchStockBinding

class LeaveMessageStockSearchAdapter(
    private val owner: LifecycleOwner,
    private val listener: LeaveMessageActionListener<StockSearchDisplayModel>
) : ListAdapter<StockSearchDisplayModel, LeaveMessageStockSearchViewHolder>(StockDiffCallback()) {

    /**
     * Overwritten on each onCreateViewHolder, so it refers only to the most recently created row.
     */
    lateinit var dataBinding: ItemLeaveMessageSearchStockBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaveMessageStockSearchViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_leave_message_search_stock,
            parent,
            false
        )
        return LeaveMessageStockSearchViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: LeaveMessageStockSearchViewHolder, position: Int) {
        holder.bind(getItem(position), owner, listener)
    }
}
