/*
 * Lets a RecyclerView row host the popular-columnist widget through `PopularColumnistCreator`.
 * Each bind gives the creator the row's container via `setView` before passing the model to
 * `setData`.
 */
package com.dorvarix.android.text.iet.adapter.columnist

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.columnist.PopularColumnistDisplayModel
import com.dorvarix.android.text.iet.util.widget.columnist.PopularColumnistCreator
import com.dorvarix.news.databinding.HotFryStockListContainerBinding

class PopularColumnistViewHolder(
    val mContext: Context,
    val binding: HotFryStockListContainerBinding,
    val mCreator: PopularColumnistCreator,
): RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: PopularColumnistDisplayModel) {
        mCreator.setView(binding.hotFryStockListContainer)
        mCreator.setData(model)
    }
}
