/*
 * Collects the article listing for the portfolio detail screen. It stores the page count and
 * segments on the fragment and then calls concatCallback; an error only stops the swipe refresh
 * spinner.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class PortfolioDetailFragmentInitFetchArticleCollector(
    private val fragment: PortfolioDetailFragment
) : FlowCollector<Result<ArticleListing>> {
    override suspend fun emit(response: Result<ArticleListing>) {
        when (response) {
            is Result.Error -> {
                fragment.binding.laySwipe.isRefreshing = false
            }
            Result.Loading -> {
            }
            is Result.Success -> {
                val data = response.data
                fragment.totalPage = data.totalPage
                // An empty segment list keeps the previous segmentList instead of clearing it,
                // though totalPage is always overwritten.
                if (data.segments.isNotEmpty()) {
                    fragment.segmentList = data.segments
                }
                fragment.concatCallback()
            }
        }
    }
}
