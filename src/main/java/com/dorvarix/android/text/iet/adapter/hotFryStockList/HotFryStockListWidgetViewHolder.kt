/*
 * Hosts the hot fry stock list inside an outer RecyclerView row by handing its container view and
 * its data to one HotFryStockListCreator, which does the rendering and styling.
 */
package com.dorvarix.android.text.iet.adapter.hotFryStockList

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator
import com.dorvarix.news.databinding.HotFryStockListContainerBinding

class HotFryStockListWidgetViewHolder(
    var binding: HotFryStockListContainerBinding,
    var callback: HotFryStockListCreator.HotFryStockListCallback?,
    var mContext: Context
) : RecyclerView.ViewHolder(binding.root) {

    private val mCreator = HotFryStockListCreator(callback, mContext)

    fun onBind(data: HotFryStockListDisplayModel){
        // The creator is given the container before the data, and the same creator is reused on
        // every rebind of this holder.
        mCreator.setView(binding.hotFryStockListContainer)
        mCreator.setData(data)
    }

    fun setBgAndRemoveUnderline(){
        mCreator.setHKStockFragmentBgImage()
        mCreator.removeUnderline()
    }


}
