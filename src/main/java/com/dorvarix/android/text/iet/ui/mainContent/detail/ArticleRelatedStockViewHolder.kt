/*
 * Binds one related-stock row to its data-binding layout. The item becomes the binding's viewModel
 * under the given lifecycle owner, and a tap on the row passes that item to the listener. The top
 * line shows only when there is no previous item. The sign of change picks the text color of both
 * the nominal and percentage views. The color string chooses between two mappings, and zero or NaN
 * changes get a neutral color.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.base.GeneralActionListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemArticleReleatedStockBinding

class ArticleRelatedStockViewHolder(private val itemDataBinding: ItemArticleReleatedStockBinding) :
    RecyclerView.ViewHolder(itemDataBinding.root) {

    /**
     * Every path sets vLine1's visibility and both text colors, so a recycled holder never keeps
     * the previous row's look.
     */
    fun bind(
        item: ArticleRelatedStockDisplayModel, before: ArticleRelatedStockDisplayModel?,
        nextItem: ArticleRelatedStockDisplayModel?, owner: LifecycleOwner, color: String,
        listener: GeneralActionListener<ArticleRelatedStockDisplayModel>
    ) {
        itemDataBinding.viewModel = item
        itemDataBinding.lifecycleOwner = owner
        // The lambda captures this call's item, and each rebind replaces the click listener.
        itemDataBinding.root.setOnClickListener {
            listener.onItemClick(item)
        }

        // vLine1 is visible only when before is null; any previous item hides it, including on a
        // recycled view that showed it before.
        if (before == null) {
            itemDataBinding.vLine1.visibility = View.VISIBLE
        } else {
            itemDataBinding.vLine1.visibility = View.GONE
        }

        when {
            // For example, change 1.5 with the string "Up Red Down Green" colors both texts
            // portfolio_down_normal; any other string gives portfolio_up_normal.
            item.change > 0.0 -> {
                // The match ignores case, so "up red down green" selects the same mapping; the
                // mappings for a fall below are the reverse of a rise.
                if (color.equals("Up Red Down Green", true)) {
                    itemDataBinding.tvRelatedStockNominal.setTextColor(
                        ContextCompat.getColor(
                            itemDataBinding.root.context,
                            R.color.portfolio_down_normal
                        )
                    )
                    itemDataBinding.relatedStockPercentage.setTextColor(
                        ContextCompat.getColor(
                            itemDataBinding.root.context,
                            R.color.portfolio_down_normal
                        )
                    )
                } else {
                    itemDataBinding.tvRelatedStockNominal.setTextColor(
                        ContextCompat.getColor(
                            itemDataBinding.root.context,
                            R.color.portfolio_up_normal
                        )
                    )
                    itemDataBinding.relatedStockPercentage.setTextColor(
                        ContextCompat.getColor(
                            itemDataBinding.root.context,
                            R.color.portfolio_up_normal
                        )
                    )
                }
            }
            item.change < 0.0 -> {
                if (color.equals("Up Red Down Green", true)) {
                    itemDataBinding.tvRelatedStockNominal.setTextColor(
                        ContextCompat.getColor(
                            itemDataBinding.root.context,
                            R.color.portfolio_up_normal
                        )
                    )
                    itemDataBinding.relatedStockPercentage.setTextColor(
                        ContextCompat.getColor(
                            itemDataBinding.root.context,
                            R.color.portfolio_up_normal
                        )
                    )
                } else {
                    itemDataBinding.tvRelatedStockNominal.setTextColor(
                        ContextCompat.getColor(
                            itemDataBinding.root.context,
                            R.color.portfolio_down_normal
                        )
                    )
                    itemDataBinding.relatedStockPercentage.setTextColor(
                        ContextCompat.getColor(
                            itemDataBinding.root.context,
                            R.color.portfolio_down_normal
                        )
                    )
                }
            }
            else -> {
                // This branch covers 0.0, -0.0 (which is neither > 0.0 nor < 0.0) and NaN (all
                // comparisons false), whatever the color string.
                itemDataBinding.tvRelatedStockNominal.setTextColor(
                    ContextCompat.getColor(
                        itemDataBinding.root.context,
                        R.color.stocksettingactivity_save
                    )
                )
                itemDataBinding.relatedStockPercentage.setTextColor(
                    ContextCompat.getColor(
                        itemDataBinding.root.context,
                        R.color.stocksettingactivity_save
                    )
                )
            }
        }
    }
}
