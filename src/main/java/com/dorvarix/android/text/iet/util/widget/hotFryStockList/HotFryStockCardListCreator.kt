/*
 * Shows a list of stock groups in a RecyclerView inside a host LinearLayout, reusing the
 * related-stock list layout. The binding is inflated eagerly. setView adds its root to a
 * container, and setData builds a new adapter each time. The adapter gets the whole model as well
 * as its list, so a row tap can pass toStockDetail both the position and the full model.
 */
package com.dorvarix.android.text.iet.util.widget.hotFryStockList

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListAdapter
import com.dorvarix.news.databinding.HotFryRelatedStockListBinding

class HotFryStockCardListCreator(val mContext: Context, val callback: HotFryStockCardCallback?,val upDownColor:String?) {
    var binding: HotFryRelatedStockListBinding = HotFryRelatedStockListBinding.inflate(LayoutInflater.from(mContext), null, false)
    var adapter: HotFryStockListAdapter? = null

    fun setView(view: LinearLayout){
        view.removeAllViews()
        view.addView(binding.root)
    }

    fun setData(model:HotFryStockListDisplayModel){
        binding.apply {
            adapter = HotFryStockListAdapter(mContext, callback, model, upDownColor)
            adapter!!.submitList(model.list)
            hotFryRelatedStockRecyclerView.adapter = adapter
        }

    }

    interface HotFryStockCardCallback{
        fun toStockDetail(position: Int, hotFryStockList: HotFryStockListDisplayModel)
    }

}
