/*
 * Binds a column category overview into a row by pointing the supplied
 * ColumnCategoryOverviewCreator at the row's container view and then giving it the model.
 */
package com.dorvarix.android.text.iet.adapter.columnist

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.columnist.ColumnCategoryOverviewDisplayModel
import com.dorvarix.android.text.iet.util.widget.columnist.ColumnCategoryOverviewCreator
import com.dorvarix.news.databinding.HotFryStockListContainerBinding

class ColumnCategoryOverviewViewHolder(
    val mContext: Context,
    val binding: HotFryStockListContainerBinding,
    val mCreator: ColumnCategoryOverviewCreator
) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(model: ColumnCategoryOverviewDisplayModel) {
        val view = binding.hotFryStockListContainer
        // setView comes first so that setData fills this row's container rather than the view from
        // an earlier bind.
        mCreator.setView(view)
        mCreator.setData(model)
    }
}
