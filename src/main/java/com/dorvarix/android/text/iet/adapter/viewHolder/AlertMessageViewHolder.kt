/*
 * On each bind, this hands the binding's container view to the AlertMessageCreator and then asks
 * it to fill in its data, always in that order.
 */
package com.dorvarix.android.text.iet.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.util.widget.common.AlertMessageCreator
import com.dorvarix.news.databinding.HotFryStockListContainerBinding

class AlertMessageViewHolder(
    val binding: HotFryStockListContainerBinding,
    val mCreator: AlertMessageCreator
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind() {
        mCreator.setView(binding.hotFryStockListContainer)
        mCreator.setData()
    }

}
