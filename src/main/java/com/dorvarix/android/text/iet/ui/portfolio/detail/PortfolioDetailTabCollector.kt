/*
 * Reacts to each result of an article-listing flow by updating the portfolio detail fragment's
 * list. On success it stores the page count and segments on the fragment, sets the list's bottom
 * padding, and rebuilds the adapter data in the layout named by the listing's show type. When the
 * adapter reports a sticky header, it then scrolls to a segment row after the next layout. Loading
 * is ignored, and an error only stops the swipe-refresh spinner. It reads and writes the
 * fragment's fields directly, so the fragment's adapter and sorted stock detail list must be set
 * before a success arrives, or the non-null assertions throw.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class PortfolioDetailTabCollector constructor(val portfolioDetailFragment: PortfolioDetailFragment) :
    FlowCollector<Result<ArticleListing>> {

    override suspend fun emit(value: Result<ArticleListing>) {
        when (value) {
            is Result.Loading -> {
            }

            is Result.Success -> {
                // These fields are written before the padding check below, which reads segmentList
                // back from the fragment.
                portfolioDetailFragment.totalPage = value.data.totalPage
                portfolioDetailFragment.segmentList = value.data.segments
                // The cast assumes the recycler view uses a LinearLayoutManager; any other layout
                // manager throws ClassCastException here.
                val linearLayoutManager =
                    portfolioDetailFragment.binding.portfolioRecycleView.layoutManager as LinearLayoutManager
                val showType = value.data.showType
                // The sticky-header flag is read from the adapter before it receives the new data
                // below.
                portfolioDetailFragment.isStickyHeader = portfolioDetailFragment.portfolioStockAdapter!!.isStickyHeader
                Log.d("showType==", showType)

                // Short lists get extra bottom padding
                if (portfolioDetailFragment.segmentList.size < 10) {
                    portfolioDetailFragment.layoutUtil.setPadding(
                        portfolioDetailFragment.binding.portfolioRecycleView,
                        0,
                        0,
                        0,
                        300
                    )
                } else {
                    portfolioDetailFragment.layoutUtil.setPadding(
                        portfolioDetailFragment.binding.portfolioRecycleView,
                        0,
                        0,
                        0,
                        0
                    )
                }

                // Show types other than these three leave the adapter untouched, so only the
                // fields and padding above change.
                when (showType) {
                    "dateListStyle" -> {
                        // Segments are used as received here, unlike allSmall, which first
                        // combines them with the fragment's prefix data.
                        val fullList =
                            portfolioDetailFragment.getFullList(portfolioDetailFragment.sortedStockDetailList!!, portfolioDetailFragment.segmentList)
                        portfolioDetailFragment.portfolioStockAdapter!!.setData(
                            fullList,
                            portfolioDetailFragment.sortedStockDetailList!!.size
                        )
                        portfolioDetailFragment.portfolioStockAdapter!!.setShowType("dateListStyle")
                        portfolioDetailFragment.portfolioStockAdapter!!.notifyDataSetChanged()

                        // post defers the scroll until after the layout triggered by
                        // notifyDataSetChanged; the loop picks the first ArticleSegments index,
                        // e.g. 2 for [stock, stock, segment], and 0 when there is no segment.
                        if (portfolioDetailFragment.isStickyHeader) {
                            portfolioDetailFragment.binding.portfolioRecycleView.post {
                                var scrollPosition = 0
                                for (i in 0 until fullList.size) {
                                    if (fullList[i] is ArticleSegments) {
                                        scrollPosition = i
                                        break
                                    }

                                }
                                linearLayoutManager.scrollToPositionWithOffset(scrollPosition, 0)
                            }
                        }
                    }

                    "allSmall" -> {
                        val fullList = portfolioDetailFragment.getFullList(portfolioDetailFragment.sortedStockDetailList!!, portfolioDetailFragment.getSegmentList(portfolioDetailFragment.prefixDataList, portfolioDetailFragment.segmentList))

                        portfolioDetailFragment.portfolioStockAdapter!!.setData(
                            fullList,
                            portfolioDetailFragment.sortedStockDetailList!!.size
                        )
                        portfolioDetailFragment.portfolioStockAdapter!!.setShowType("allSmall")

                        // The bounds check keeps the tab lookup inside the list; with no tabs or
                        // an out-of-range position, related stocks are shown.
                        if (portfolioDetailFragment.stockRelateMenuTabList.isNotEmpty() && portfolioDetailFragment.stockRelateMenuTabList.size - 1 >= portfolioDetailFragment.relatedTabPosition){
                            // Only the tab whose Chinese name matches this fixed label hides
                            // related stocks; the comparison is case-sensitive.
                            if (portfolioDetailFragment.stockRelateMenuTabList[portfolioDetailFragment.relatedTabPosition].chiName.equals("推介分析", false)){
                                portfolioDetailFragment.portfolioStockAdapter!!.setShowRelatedStocks(false)
                            }else{
                                portfolioDetailFragment.portfolioStockAdapter!!.setShowRelatedStocks(true)
                            }
                        }else{
                            portfolioDetailFragment.portfolioStockAdapter!!.setShowRelatedStocks(true)
                        }

                        portfolioDetailFragment.portfolioStockAdapter!!.notifyDataSetChanged()

                        if (portfolioDetailFragment.isStickyHeader) {
                            portfolioDetailFragment.binding.portfolioRecycleView.post {
                                var scrollPosition = 0
                                for (i in 0 until fullList.size) {
                                    if (fullList[i] is ArticleSegments) {
                                        scrollPosition = i
                                        break
                                    }
                                }
                                linearLayoutManager.scrollToPositionWithOffset(scrollPosition, 0)
                            }
                        }

                    }

                    "stockGroupStyle" -> {
                        // This layout builds its rows from the whole listing via setBankReportList
                        // rather than from segmentList, and always hides related stocks.
                        val bankReportFullList = portfolioDetailFragment.getBankReportFullList(portfolioDetailFragment.sortedStockDetailList!!, portfolioDetailFragment.setBankReportList(value.data))
                        portfolioDetailFragment.portfolioStockAdapter!!.setData(
                            bankReportFullList,
                            portfolioDetailFragment.sortedStockDetailList!!.size
                        )

                        portfolioDetailFragment.portfolioStockAdapter!!.setShowType("stockGroupStyle")
                        portfolioDetailFragment.portfolioStockAdapter!!.setShowRelatedStocks(false)
                        portfolioDetailFragment.portfolioStockAdapter!!.notifyDataSetChanged()
                        if (portfolioDetailFragment.isStickyHeader) {
                            portfolioDetailFragment.binding.portfolioRecycleView.post {
                                var scrollPosition = 0
                                for (i in 0 until bankReportFullList.size) {
                                    if (bankReportFullList[i] is ArticleSegments) {
                                        // Here the target is the row just before the first
                                        // segment, e.g. a segment at index 3 scrolls to 2.
                                        scrollPosition = i - 1
                                        break
                                    }
                                }
                                linearLayoutManager.scrollToPositionWithOffset(scrollPosition, 0)
                            }

                        }
                    }
                }

            }

            is Result.Error -> {
                // Only the refresh indicator is reset; the adapter keeps its previous data.
                portfolioDetailFragment.binding.laySwipe.isRefreshing = false
            }
        }
    }

}
