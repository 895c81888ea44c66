/*
 * Runs a horizontal filter strip for the portfolio detail's related articles. Construction looks
 * up the inner RecyclerView and calls setFilterData. When the fragment's stockRelatedSubMenuList
 * has items, setFilterData builds a SegmentFilterAdapter with this holder as click handler,
 * attaches it with a horizontal layout manager and registers a reset callback with the fragment.
 * Taps return through onFilterClick, which sends the fragment either an all-stocks filter or a
 * numeric stock id. updateFilterList reruns the whole setup, so each call creates a new adapter
 * and registers a new callback.
 */
package com.dorvarix.android.text.iet.adapter.portfolio.viewholder

import android.content.Context
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.portfolio.SegmentFilterAdapter
import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.news.R

class PortfolioSegmentFilterHolder(
    view: View,
    val context: Context,
    val portfolioDetailFragment: PortfolioDetailFragment
) : RecyclerView.ViewHolder(view),
    SegmentFilterAdapter.OnSegmentFilterClick {

    private val TAG = "PortfolioSegmentFilter"
    private lateinit var segmentFilterRecyclerview: RecyclerView
    private lateinit var segmentFilterAdpater: SegmentFilterAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    init {
        segmentFilterRecyclerview = view.findViewById(R.id.related_article_filter)
        setFilterData()
    }

    fun updateFilterList() {
        setFilterData()
    }

    private fun setFilterData() {

        val stockRelatedSubMenuList = portfolioDetailFragment.stockRelatedSubMenuList
        val segmentList = ArrayList<String>()
        segmentList.add("全部")
        // With a null or empty list nothing is built, and the strip keeps any adapter it already
        // had.
        if (stockRelatedSubMenuList != null && stockRelatedSubMenuList.isNotEmpty()) {

            segmentFilterAdpater =
                SegmentFilterAdapter(
                    context,
                    stockRelatedSubMenuList,
                    this,
                    portfolioDetailFragment
                )
            linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            segmentFilterRecyclerview.adapter = segmentFilterAdpater
            segmentFilterRecyclerview.layoutManager = linearLayoutManager

            // The callback reads the fragment's list again when it fires, so the strip shows the
            // current items. It then selects index 0 and scrolls back to the start.
            portfolioDetailFragment.resetFilter(object : PortfolioDetailFragment.NotifyFilterAdapterCallBack{
                override fun notifyFilterReset() {
                    val stockRelatedSubMenuList = portfolioDetailFragment.stockRelatedSubMenuList
                    segmentFilterAdpater.updateList(stockRelatedSubMenuList.toMutableList())
                    segmentFilterAdpater.selectedIndex = 0
                    segmentFilterAdpater.notifyDataSetChanged()
                    segmentFilterRecyclerview.scrollToPosition(0)
                }
            })
        }
    }


    override fun onFilterClick(stockId: String, position: Int) {
        // The all entry is recognised by its "全部" label, not by its position.
        if (stockId == "全部") {
            portfolioDetailFragment.setAllStockFilter(position)
        }else{
            val finalResult = removeLeadingZero(stockId)
            // The fragment receives the tapped position together with the id stripped of leading
            // zeros.
            portfolioDetailFragment.setSpecificFilterStockId(position, finalResult)
            Log.d(TAG, "test final result:"+finalResult)
        }
    }

    /**
     * Parses the id as an Int and prints it back, so "00700" becomes "700". A non-digit id, or one
     * outside Int range, throws NumberFormatException, which nothing here catches.
     */
    fun removeLeadingZero(value:String):String{
        val result = value.toInt()
        Log.d(TAG, "test result:"+result)
        return result.toString()
    }
}
