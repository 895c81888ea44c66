/*
 * Shows an article's related stocks in a RecyclerView list that is diffed by
 * ArticleRelatedStockDiff. Each row binds through ArticleRelatedStockViewHolder with its
 * neighbouring items, the lifecycle owner, the up/down colour and the action listener.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

import com.dorvarix.android.text.iet.base.GeneralActionListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemArticleReleatedStockBinding

class ArticleRelatedStockAdapter (
    private val owner: LifecycleOwner,
    private val listener: GeneralActionListener<ArticleRelatedStockDisplayModel>
) :
    ListAdapter<ArticleRelatedStockDisplayModel, ArticleRelatedStockViewHolder>(ArticleRelatedStockDiff()) {

    /**
     * Holds only the most recently inflated row binding and is replaced on each onCreateViewHolder
     * call.
     */
    lateinit var dataBinding: ItemArticleReleatedStockBinding
    var color = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleRelatedStockViewHolder {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_article_releated_stock, parent, false)
        return ArticleRelatedStockViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ArticleRelatedStockViewHolder, position: Int) {
        // Neighbours are null at the list ends, e.g. the first row gets no previous item and the
        // last gets no next.
        val nextItem = if (position < itemCount - 1) currentList[position + 1] else null
        val prevItem = if (position > 0) currentList[position - 1] else null

        holder.bind(getItem(position), prevItem, nextItem, owner, color, listener)
    }

    /**
     * This does not rebind rows, so the new colour reaches only rows bound after this call.
     */
    fun setUpDownColor(color: String) {
        this.color = color
    }
}
