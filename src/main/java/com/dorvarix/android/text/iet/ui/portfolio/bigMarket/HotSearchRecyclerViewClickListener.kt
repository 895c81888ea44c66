/*
 * Callback contract that reports a clicked row's position together with its stock code.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket

interface HotSearchRecyclerViewClickListener {
    fun onViewClick(position: Int, stockCode: String)
}
