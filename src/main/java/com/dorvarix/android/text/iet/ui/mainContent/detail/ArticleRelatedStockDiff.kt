package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows of an article's related stocks are the same stock when their ids match, and unchanged when
 * every field matches.
 */
class ArticleRelatedStockDiff : DiffUtil.ItemCallback<ArticleRelatedStockDisplayModel>() {
    override fun areItemsTheSame(oldItem: ArticleRelatedStockDisplayModel, newItem: ArticleRelatedStockDisplayModel): Boolean =
        oldItem.stockId == newItem.stockId

    override fun areContentsTheSame(oldItem: ArticleRelatedStockDisplayModel, newItem: ArticleRelatedStockDisplayModel): Boolean =
        oldItem == newItem
}
