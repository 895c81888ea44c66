/*
 * Shows a stock-count header: the view is inflated once on first use, placed as the only child of
 * a given LinearLayout, and its count text is filled from a display model.
 */
package com.dorvarix.android.text.iet.util.widget.hotFryStockList

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockDisplayModel
import com.dorvarix.news.databinding.HotFryRelatedStockHeaderBinding

class HotFryRelatedStockHeaderCreator(val mContext:Context) {

    /**
     * Inflated with no parent and not attached, so later calls can add the root to any container.
     */
    val binding by lazy {
        HotFryRelatedStockHeaderBinding.inflate(
            LayoutInflater.from(
                mContext
            ),
            null,
            false
        )
    }

    fun setView(view: LinearLayout) {
        // Clearing first makes the header the container's only child and detaches it if it is
        // already there.
        view.removeAllViews()
        view.addView(binding.root)
    }

    fun setData(model: HotFryStockDisplayModel){
        // Calling this before setView still works, since it triggers the inflation.
        binding.totalStockCount.text = model.totalStock.toString()
    }
}
