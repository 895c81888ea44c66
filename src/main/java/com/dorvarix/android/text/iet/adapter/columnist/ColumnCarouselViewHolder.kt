/*
 * Binds a column category overview into a row through the creator it was given: each bind first
 * points that creator at this row's container, then passes it the model.
 */
package com.dorvarix.android.text.iet.adapter.columnist

import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.columnist.ColumnCategoryOverviewDisplayModel
import com.dorvarix.android.text.iet.util.widget.columnist.ColumnistCarouselCreator
import com.dorvarix.news.databinding.HotFryStockListContainerBinding

class ColumnCarouselViewHolder(val binding: HotFryStockListContainerBinding, val mCreator: ColumnistCarouselCreator) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(model: ColumnCategoryOverviewDisplayModel) {
        val view = binding.hotFryStockListContainer
        // The creator is not built per bind, so it must be pointed at this row's view before
        // setData runs.
        mCreator.setView(view)
        mCreator.setData(model)
    }
}
