/*
 * Binds one list row by giving a header creator the binding's shared container view and then a
 * display model. The creator is built once per holder from the context and reused on every bind,
 * with setView always called before setData.
 */
package com.dorvarix.android.text.iet.adapter.hotFryStockList

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockDisplayModel
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryRelatedStockHeaderCreator
import com.dorvarix.news.databinding.HotFryStockListContainerBinding

class HotFryRelatedStockHeaderViewHolder(
    val mContext: Context,
    val binding: HotFryStockListContainerBinding
) : RecyclerView.ViewHolder(binding.root) {
    private var mCreator: HotFryRelatedStockHeaderCreator

    init {
        mCreator = HotFryRelatedStockHeaderCreator(mContext)
    }

    fun onBind(model: HotFryStockDisplayModel) {
        mCreator.setView(binding.hotFryStockListContainer)
        mCreator.setData(model)
    }
}
