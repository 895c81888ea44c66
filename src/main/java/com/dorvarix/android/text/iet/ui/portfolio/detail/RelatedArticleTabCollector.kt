/*
 * Applies each loading result of an article listing to the owning PortfolioDetailFragment. Error
 * only stops the swipe-refresh spinner, and Loading does nothing. Success writes totalPage,
 * segmentList and isStickyHeader onto the owner, sets the list's bottom padding, then builds a
 * merged row list in one of three ways picked by showType and hands it to the owner's adapter.
 * With a sticky header, a scroll to the first article segment is queued after the refresh.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.network.apiModel.Result

import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state of its own. portfolioStockAdapter and sortedStockDetailList on owner must be
 * non-null before any Success arrives, or the !! calls throw NullPointerException.
 */
internal class RelatedArticleTabCollector(private val owner: PortfolioDetailFragment) :FlowCollector<Result<ArticleListing>> {
    override suspend fun emit(data: Result<ArticleListing>) {
        when (data) {
            is Result.Error -> {
                // Only the refresh indicator is cleared; the rows already shown stay as they are.
                owner.binding.laySwipe.isRefreshing = false
            }
            Result.Loading -> {
            }
            is Result.Success -> {
                data.data.totalPage.let {
                    owner.totalPage = it
                }

                // This uses plain let, not ?.let, so the block runs on every Success. A showType
                // matching none of the three branches still updates segmentList and padding but
                // leaves the adapter's data unchanged.
                data.data.showType.let {
                    owner.segmentList = data.data.segments
                    val layoutManager = owner.binding.portfolioRecycleView.layoutManager
                            as LinearLayoutManager

                    // is sticky header?
                    owner.isStickyHeader = owner.portfolioStockAdapter!!.getIsStickyHeader()
                    // extra bottom padding for short lists
                    if (owner.segmentList.size < 10) {
                        // Nine segments give 300 bottom padding and ten give 0. The else branch
                        // must reset it because the RecyclerView keeps the padding set for an
                        // earlier short list.
                        owner.layoutUtil.setPadding(
                                owner.binding.portfolioRecycleView, 0, 0, 0, 300)
                    } else {
                        owner.layoutUtil.setPadding(
                                owner.binding.portfolioRecycleView, 0, 0, 0, 0)
                    }

                    when (it) {
                        "allSmall" -> {
                            // merge
                            val fullList = owner.getFullList(owner.sortedStockDetailList!!,
                                    owner.getSegmentList(owner.prefixDataList, owner.segmentList))
                            // The second argument is the stock count, taken from the same
                            // sortedStockDetailList that fullList was built from.
                            owner.portfolioStockAdapter!!.setData(fullList,
                                    owner.sortedStockDetailList!!.size)
                            owner.portfolioStockAdapter!!.setShowType(it)
                            // hide related stocks on the recommendation analysis tab
                            if (owner.stockRelateMenuTabList.isNotEmpty() &&
                                    owner.stockRelateMenuTabList.size - 1 >=
                                    owner.relatedTabPosition &&
                                    owner.stockRelateMenuTabList[owner.relatedTabPosition].chiName.equals("推介分析")) {
                                // The size check stops relatedTabPosition from indexing past the
                                // end of the tab list; a position beyond it falls through to
                                // showing related stocks.
                                owner.portfolioStockAdapter!!.setShowRelatedStocks(false)
                            } else {
                                owner.portfolioStockAdapter!!.setShowRelatedStocks(true)
                            }
                            owner.portfolioStockAdapter!!.notifyDataSetChanged()
                            // scroll to the first article segment
                            if (owner.isStickyHeader) {
                                // Posted so the scroll runs after the refreshed rows are laid out.
                                // The loop finds the first ArticleSegments row, so [stock, stock,
                                // segment] scrolls to index 2. With no segment row, position stays
                                // 0, the top.
                                owner.binding.portfolioRecycleView.post{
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
                            // Segments are used as received, without prefixDataList. Related-stock
                            // visibility is not touched, so the adapter keeps its last setting.
                            val fullList = owner.getFullList(owner.sortedStockDetailList!!, owner.segmentList)
                            owner.portfolioStockAdapter!!.setData(fullList,
                                    owner.sortedStockDetailList!!.size)
                            owner.portfolioStockAdapter!!.setShowType(it)
                            owner.portfolioStockAdapter!!.notifyDataSetChanged()
                            // scroll to the first article segment
                            if (owner.isStickyHeader) {
                                owner.binding.portfolioRecycleView.post{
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
                            // Rows are built from the whole ArticleListing via setBankReportList
                            // instead of segmentList, and related stocks are always hidden in this
                            // style.
                            val fullList = owner.getBankReportFullList(owner.sortedStockDetailList!!,
                                    owner.setBankReportList(data.data)
                            )
                            owner.portfolioStockAdapter!!.setData(fullList,
                                    owner.sortedStockDetailList!!.size)
                            owner.portfolioStockAdapter!!.setShowType(it)
                            owner.portfolioStockAdapter!!.setShowRelatedStocks(false)
                            owner.portfolioStockAdapter!!.notifyDataSetChanged()
                            // scroll to the item before the first article segment
                            if (owner.isStickyHeader) {
                                // Targets the row before the first ArticleSegments, so [stock,
                                // stock, segment] scrolls to index 1 instead of 2.
                                owner.binding.portfolioRecycleView.post{
                                    var position = 0
                                    for (i in fullList.indices) {
                                        if (fullList[i] is ArticleSegments) {
                                            position = i-1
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
