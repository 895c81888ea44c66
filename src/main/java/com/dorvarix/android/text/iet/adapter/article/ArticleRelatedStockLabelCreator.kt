/*
 * Builds a horizontal strip of related-stock chips and places it in a given LinearLayout. The
 * layout is inflated once, with no parent, when the creator is constructed. setView clears the
 * target container, filters the stocks to entries with both a non-empty name and a non-empty id,
 * and attaches a new ArticleRelatedStockLabelAdapter capped at maxDisplayLabel (2 by default). It
 * then adds the inflated root to the container.
 */
package com.dorvarix.android.text.iet.adapter.article

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvarix.android.text.iet.model.listing.RelatedStock
import com.dorvarix.news.R
import com.dorvarix.news.databinding.RelatedStocksLabelLayoutBinding

class ArticleRelatedStockLabelCreator(
    private val mContext: Context,
    private val stockDataList: List<RelatedStock>,

    private val maxDisplayLabel: Int = 2,
    private val callback: ArticleRelatedStockLabelCallback
) {

    private val TAG = "StockLabelCreator"

    private var binding: RelatedStocksLabelLayoutBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.related_stocks_label_layout, null, false)
    }
    private fun initView() {
        binding.apply {
            // Filtering before the adapter means its cap counts only usable entries. For example,
            // with a nameless stock followed by A and B and a cap of 2, both A and B are shown.
            val newStockDataList = stockDataList.filter {  (it.relatedStockName?.isNotEmpty() == true && it.relatedStockId?.isNotEmpty() == true)}

            rvRelatedStocksLabel.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            rvRelatedStocksLabel.adapter = ArticleRelatedStockLabelAdapter(mContext, newStockDataList, maxDisplayLabel, callback)

        }
    }

    private fun getView(): View {
        initView()
        return binding.root
    }

    fun setView(view: LinearLayout) {
        // Clearing first leaves the strip as the container's only child.
        view.removeAllViews()
        view.addView(getView())
    }

}
