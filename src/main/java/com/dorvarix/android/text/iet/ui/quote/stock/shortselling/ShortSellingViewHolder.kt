/*
 * Renders one short-selling row through data binding and adjusts its look from its neighbor and
 * position. The adapter supplies the previous item and the index, and the holder uses them to show
 * the group title only on the first row and to alternate background colors.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.shortselling

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemShortSellingBinding

class ShortSellingViewHolder(private val itemDataBinding: ItemShortSellingBinding) :
    RecyclerView.ViewHolder(itemDataBinding.root) {
    fun bind(
        item: ShortSellingDisplayModel,
        beforeItem: ShortSellingDisplayModel?,
        owner: LifecycleOwner,
        pos: Int
    ) {
        itemDataBinding.run {
            viewModel = item
            lifecycleOwner = owner
            // The adapter passes a null previous item only at position 0, so the title appears
            // once, above the first row.
            if (beforeItem == null) {
                groupTitleLayout.visibility = View.VISIBLE
            } else {
                groupTitleLayout.visibility = View.GONE
            }
            // Odd positions such as 1 and 3 get white_black, and even positions such as 0 and 2
            // get gray_F1F1F1_201F1F.
            if (pos % 2 == 1) {
                contentBackGround.run {
                    setBackgroundColor(root.context.resources.getColor(R.color.white_black))
                }
            } else {
                contentBackGround.run {
                    setBackgroundColor(root.context.resources.getColor(R.color.gray_F1F1F1_201F1F))
                }
            }
        }
    }
}
