/*
 * Builds a card that lists a stock group's related stocks, with a delay footer, inside a host
 * LinearLayout. setView places the lazily inflated root into a container. setData then creates a
 * fresh adapter for the model's related stocks and fills in the footer's link and update time. The
 * callback is handed straight to the adapter, which reports portfolio and detail taps with the
 * group name.
 */
package com.dorvarix.android.text.iet.util.widget.hotFryStockList

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvarix.android.text.iet.adapter.hotFryStockList.HotFryRelatedStockItemAdapter
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockDisplayModel
import com.dorvarix.news.databinding.HotFryRelatedStockListBinding

class HotFryRelatedStockItemCreator(val mContext: Context, val callback: HotFryRelatedStockItemCallBack?, val upDownColor:String?, var parent:ViewGroup?) {

    /**
     * Inflated on first access. Because attachToRoot is false, the parent only supplies layout
     * params, and the root is added to the screen by setView.
     */
    val binding: HotFryRelatedStockListBinding by lazy {  HotFryRelatedStockListBinding.inflate(LayoutInflater.from(mContext), parent, false)  }
    var adapter: HotFryRelatedStockItemAdapter? = null

    fun setView(view: LinearLayout){
        view.removeAllViews()
        view.addView(binding.root)
    }

    fun setData(model:HotFryStockDisplayModel){
        binding.apply {
            // Each setData call replaces the previous adapter with a new one; a null model name is
            // passed as "".
            adapter = HotFryRelatedStockItemAdapter(mContext, callback, upDownColor, parent, model.name ?: "")

            adapter!!.submitList(model.relatedStock)
            hotFryRelatedStockRecyclerView.adapter = adapter
            hotFryStockDelayFootor.llcreator.visibility = View.VISIBLE
            hotFryStockDelay.visibility = View.VISIBLE
            hotFryStockDelayFootor.condition.setOnClickListener {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("http://content.stockdata.example/content/news/tc/disclaimer.php ")
                // NEW_TASK lets the browser activity start even when mContext is not an Activity.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(i)
            }
            hotFryStockDelayFootor.realTimeText.text = "最後更新"
            hotFryStockDelayFootor.realTime.text = model.updateDateStr + " HKT"
        }

    }

    interface HotFryRelatedStockItemCallBack{
        fun addToPortfolio(stockCode: String,position: Int, stockListName:String)
        fun toStockInfo(stockCode: String, position:Int, stockListName: String)
    }
}
