/*
 * Turns each emitted article-listing result into updates on the owning PortfolioDetailFragment and
 * its RecyclerView. A failure just ends the pull-to-refresh animation, and the loading state is
 * ignored. On success the owner's totalPage, segmentList and isStickyHeader are overwritten and
 * bottom padding is chosen from the segment count. showType then selects how stock details and
 * segments are merged before the owner's portfolioStockAdapter is fed and fully refreshed. A
 * sticky-header adapter also gets a queued scroll to the segment part of the list.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.network.apiModel.Result

import kotlinx.coroutines.flow.FlowCollector

/**
 * All state lives on owner. It reads prefixDataList, stockRelateMenuTabList and
 * relatedTabPosition, and it needs portfolioStockAdapter and sortedStockDetailList to be non-null
 * by the first Success.
 */
internal class TabDataCollector(private val owner: PortfolioDetailFragment) :FlowCollector<Result<ArticleListing>> {
    override suspend fun emit(data: Result<ArticleListing>) {
        when (data) {
            is Result.Error -> {
                owner.binding.laySwipe.isRefreshing = false
            }
            Result.Loading -> {

            }
            is Result.Success -> {
                data.data.totalPage.let {
                    // This is overwritten on every Success, and this collector never reads it
                    // back.
                    owner.totalPage = it
                }

                // showType becomes it for the when below. Because let is called without ?., the
                // block runs for every Success, and an unrecognised showType refreshes nothing in
                // the adapter.
                data.data.showType.let {
                    owner.segmentList = data.data.segments
                    // This throws ClassCastException unless the RecyclerView uses a
                    // LinearLayoutManager. The reference is captured here for use inside the
                    // posted scroll blocks.
                    val layoutManager =
                        owner.binding.portfolioRecycleView.layoutManager as LinearLayoutManager

                    // is sticky header?
                    owner.isStickyHeader = owner.portfolioStockAdapter!!.getIsStickyHeader()
                    // extra bottom padding for short lists
                    if (owner.segmentList.size < 10) {
                        // Short lists (segmentList.size below 10, e.g. 9) get 300 of bottom
                        // padding, and lists of 10 or more get 0. Both branches are needed because
                        // the padding persists between emissions.
                        owner.layoutUtil.setPadding(
                            owner.binding.portfolioRecycleView,
                            0,
                            0,
                            0,
                            300
                        )
                    } else {
                        owner.layoutUtil.setPadding(
                            owner.binding.portfolioRecycleView,
                            0,
                            0,
                            0,
                            0
                        )
                    }

                    when (it) {
                        "allSmall" -> {
                            //merge
                            val fullList = owner.getFullList(
                                owner.sortedStockDetailList!!,
                                owner.getSegmentList(owner.prefixDataList, owner.segmentList)
                            )
                            // fullList mixes stock rows and segment rows. The stock count is
                            // passed separately from sortedStockDetailList, the same list the
                            // merge started from.
                            owner.portfolioStockAdapter!!.setData(
                                fullList,
                                owner.sortedStockDetailList!!.size
                            )
                            owner.portfolioStockAdapter!!.setShowType(it)
                            //hide related stocks on the recommendation analysis tab
                            if (owner.stockRelateMenuTabList.isNotEmpty() &&
                                owner.stockRelateMenuTabList.size - 1 >=
                                owner.relatedTabPosition &&
                                owner.stockRelateMenuTabList[owner.relatedTabPosition].chiName.equals(
                                    "推介分析"
                                )
                            ) {
                                // This is reached only when the tab list is non-empty and
                                // relatedTabPosition is no greater than its last index, so the
                                // lookup cannot run past the end.
                                owner.portfolioStockAdapter!!.setShowRelatedStocks(false)
                            } else {
                                owner.portfolioStockAdapter!!.setShowRelatedStocks(true)
                            }
                            owner.portfolioStockAdapter!!.notifyDataSetChanged()
                            //scroll to the first article segment
                            if (owner.isStickyHeader) {
                                // Queued on the view so it runs after the notifyDataSetChanged
                                // result has been laid out. The first ArticleSegments index wins,
                                // so [stock, segment, segment] scrolls to 1. With no segment rows
                                // the scroll goes to position 0.
                                owner.binding.portfolioRecycleView.post {
                                    var position = 0
                                    for (i in fullList.indices) {
                                        if (fullList[i] is ArticleSegments) {
                                            position = i
                                            break
                                        }
                                    }
                                    layoutManager.scrollToPositionWithOffset(position, 0)
                                }
                            }
                        }

                        // datelist
                        "dateListStyle" -> {
                            // There is no prefixDataList merge and no setShowRelatedStocks call
                            // here, so related-stock visibility stays as an earlier emission set
                            // it.
                            val fullList =
                                owner.getFullList(owner.sortedStockDetailList!!, owner.segmentList)
                            owner.portfolioStockAdapter!!.setData(
                                fullList,
                                owner.sortedStockDetailList!!.size
                            )
                            owner.portfolioStockAdapter!!.setShowType(it)
                            owner.portfolioStockAdapter!!.notifyDataSetChanged()
                            //scroll to the first article segment
                            if (owner.isStickyHeader) {
                                owner.binding.portfolioRecycleView.post {
                                    var position = 0
                                    for (i in fullList.indices) {
                                        if (fullList[i] is ArticleSegments) {
                                            position = i
                                            break
                                        }
                                    }
                                    layoutManager.scrollToPositionWithOffset(position, 0)
                                }
                            }
                        }

                        // bank grouping
                        "stockGroupStyle" -> {
                            // The bank-report rows come from the whole ArticleListing through
                            // setBankReportList, not from segmentList.
                            val fullList = owner.getBankReportFullList(
                                owner.sortedStockDetailList!!,
                                owner.setBankReportList(data.data)
                            )
                            owner.portfolioStockAdapter!!.setData(
                                fullList,
                                owner.sortedStockDetailList!!.size
                            )
                            owner.portfolioStockAdapter!!.setShowType(it)
                            owner.portfolioStockAdapter!!.setShowRelatedStocks(false)
                            owner.portfolioStockAdapter!!.notifyDataSetChanged()

                            // scroll to the item before the first article segment
                            if (owner.isStickyHeader) {
                                owner.binding.portfolioRecycleView.post {
                                    var position = 0
                                    for (i in fullList.indices) {
                                        if (fullList[i] is ArticleSegments) {
                                            // This targets one row before the first segment, so
                                            // [stock, stock, segment] scrolls to index 1 where the
                                            // other styles would use 2.
                                            position = i - 1
                                            break
                                        }
                                    }
                                    layoutManager.scrollToPositionWithOffset(position, 0)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
