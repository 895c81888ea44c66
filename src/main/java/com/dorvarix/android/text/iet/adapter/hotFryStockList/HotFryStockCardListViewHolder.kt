/*
 * Binds one list row by giving a stock card creator the binding's container view and then the list
 * display model. The creator is built once per holder with the context, optional card callback and
 * up/down colour setting, and is reused on every bind.
 */
package com.dorvarix.android.text.iet.adapter.hotFryStockList

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockCardListCreator
import com.dorvarix.news.databinding.HotFryStockListContainerBinding

class HotFryStockCardListViewHolder(
    val mContext: Context,
    val binding: HotFryStockListContainerBinding,
    val callback: HotFryStockCardListCreator.HotFryStockCardCallback?,
    val upDownColor: String?
) : RecyclerView.ViewHolder(binding.root) {
    var mCreator: HotFryStockCardListCreator

    init {
        mCreator = HotFryStockCardListCreator(mContext, callback, upDownColor)
    }

    fun onBind(model: HotFryStockListDisplayModel) {
        mCreator.setView(binding.hotFryStockListContainer)
        mCreator.setData(model)
    }
}
