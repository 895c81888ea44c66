/*
 * Holds the related-stock title row; bind ignores the item and only attaches the lifecycle owner.
 */
package com.dorvarix.android.text.iet.ui.quote.index.detail

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.news.databinding.ItemRelatedStockTitleBinding

class RelatedStockTitleViewHolder(private val itemDataBinding: ItemRelatedStockTitleBinding) :
    RecyclerView.ViewHolder(itemDataBinding.root) {

    fun bind(item: RelatedStockDisplayModel, owner: LifecycleOwner) {
        // Lets LiveData-backed binding expressions update while the owner is active.
        itemDataBinding.lifecycleOwner = owner
    }

}
