/*
 * Handles each result of a load-more request for the portfolio detail list by writing straight
 * into the fragment. It records the page count and appends the new segments to the fragment's
 * adapter, in a form that depends on the listing's showType. It then resets the fragment's
 * isLoadingMore flag.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreCollector(private val fragment: PortfolioDetailFragment) :
    FlowCollector<Result<ArticleListing>> {
    override suspend fun emit(value: Result<ArticleListing>) {
        when (value) {
            is Result.Error -> {
                // Error only clears isLoadingMore and appends nothing; Loading leaves the flag
                // unchanged.
                fragment.isLoadingMore = false
            }
            is Result.Loading -> {}
            is Result.Success -> {
                val data = value.data
                fragment.totalPage = data.totalPage
                // When there are no segments, or showType is neither of the two handled values,
                // only totalPage changes and the adapter is left untouched.
                if (data.segments.isNotEmpty()) {
                    val showType = data.showType
                    if (showType == "allSmall") {
                        // allSmall pages go through getSegmentList together with prefixDataList
                        // before they are appended.
                        fragment.portfolioStockAdapter!!.appendData(
                            fragment.getSegmentList(fragment.prefixDataList, data.segments))
                        fragment.portfolioStockAdapter!!.notifyDataSetChanged()
                    } else if (showType == "dateListStyle") {
                        // This branch appends the newly fetched data.segments.
                        fragment.portfolioStockAdapter!!.appendData(data.segments)
                        fragment.portfolioStockAdapter!!.setShowType("dateListStyle")
                        fragment.portfolioStockAdapter!!.notifyDataSetChanged()
                    }
                }
                fragment.isLoadingMore = false
            }
        }
    }
}
