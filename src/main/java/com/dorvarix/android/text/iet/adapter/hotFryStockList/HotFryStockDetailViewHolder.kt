/*
 * Binds one list row by giving a stock detail creator the binding's container view and then the
 * display model. The creator is built once per holder from the context and reused on every bind,
 * with setView always called before setData.
 */
package com.dorvarix.android.text.iet.adapter.hotFryStockList

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockDisplayModel
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockDetailCreator
import com.dorvarix.news.databinding.HotFryStockListContainerBinding

class HotFryStockDetailViewHolder(
    val mContext: Context,
    val binding: HotFryStockListContainerBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val mCreator: HotFryStockDetailCreator

    init {
        mCreator = HotFryStockDetailCreator(mContext)
    }

    fun onBind(hotFryStockDisplayModel: HotFryStockDisplayModel) {
        mCreator.setView(binding.hotFryStockListContainer)
        mCreator.setData(hotFryStockDisplayModel)
    }
}
