/*
 * Binds the stock block of the all-results search page. Each bind builds a fresh
 * NewSearchStockAdapter from the click callback, keyword and list, puts it in all-filter mode, and
 * attaches it with a new vertical LinearLayoutManager. A show-more button, shown according to
 * showMoreBtn, forwards clicks to onStockMoreClick.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search.adapter

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.NewSearchStockAdapter
import com.dorvarix.android.text.iet.model.stock.StockTag
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterAllPagerFragment
import com.dorvarix.news.databinding.SearchResultStockWidgetBinding

class SearchResultStockViewHolder(
    private val context: Context,
    private val binding: SearchResultStockWidgetBinding,
    private val callback: NewSearchStockAdapter.OnClickCallBack? = null,
    private val showMoreCallback: SearchFilterAllPagerFragment.CallBack? = null,
    var showMoreBtn : Boolean = false,
    var keyword : String = ""
) : RecyclerView.ViewHolder(binding.root) {

    private val TAG = "SearchResultStockVH"

    /**
     * Nothing carries over between binds, so earlier adapter state is dropped each time; keyword
     * and showMoreBtn must be set before this call to take effect.
     */
    fun onBind(stockList: List<StockTag>) {
        val mNewSearchStockAdapter = NewSearchStockAdapter(callback)
        mNewSearchStockAdapter.setKeyword(keyword)
        mNewSearchStockAdapter.submitList(stockList)
        mNewSearchStockAdapter.notifyDataSetChanged()

        binding.stockRecycleView.apply {
            layoutManager = LinearLayoutManager(this@SearchResultStockViewHolder.context)
            mNewSearchStockAdapter.setIsInAllFilter(true)
            adapter = mNewSearchStockAdapter
        }

        // Visibility comes from the flag, not from the list size.
        binding.showMoreStock.isVisible = showMoreBtn

        // When showMoreCallback is null, the click does nothing.
        binding.showMoreStock.setOnClickListener {
            showMoreCallback?.onStockMoreClick()
        }
    }
}
