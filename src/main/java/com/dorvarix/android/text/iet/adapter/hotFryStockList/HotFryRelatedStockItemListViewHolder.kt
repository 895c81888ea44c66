/*
 * Binds one list row by giving a related-stock item creator the binding's container view and then
 * the display model. The creator is built once per holder with the context, optional click
 * callback, up/down colour setting and parent view group, so those settings stay fixed for the
 * holder's lifetime.
 */
package com.dorvarix.android.text.iet.adapter.hotFryStockList

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockDisplayModel
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryRelatedStockItemCreator
import com.dorvarix.news.databinding.HotFryStockListContainerBinding

class HotFryRelatedStockItemListViewHolder(
    val mContext: Context,
    val binding: HotFryStockListContainerBinding,
    val callback: HotFryRelatedStockItemCreator.HotFryRelatedStockItemCallBack?,
    val upDownColor: String?,
    var parent: ViewGroup?
) : RecyclerView.ViewHolder(binding.root) {
    private var mCreator: HotFryRelatedStockItemCreator

    init {
        mCreator = HotFryRelatedStockItemCreator(mContext, callback, upDownColor, parent)
    }

    fun onBind(model: HotFryStockDisplayModel) {
        mCreator.setView(binding.hotFryStockListContainer)
        mCreator.setData(model)
    }
}
