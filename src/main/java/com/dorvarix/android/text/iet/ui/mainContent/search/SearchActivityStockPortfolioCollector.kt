/*
 * Collects the portfolio list. When the request succeeds, it builds the portfolio popup for one
 * stock from that list and stores it on the activity, replacing any earlier popup.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import kotlinx.coroutines.flow.FlowCollector

class SearchActivityStockPortfolioCollector<T>(
    private val activity: SearchActivity,
    private val stockNum: String?,
    private val onClickCallback: PortfolioPopupUtil.OnClickCallback
) : FlowCollector<Result<List<Portfolio>>> {
    override suspend fun emit(value: Result<List<Portfolio>>) {
        // Only Success is handled, so any other result leaves the activity's current popup
        // unchanged.
        when (value) {
            is Result.Success -> {
                // stockNum is force-unwrapped, so it must be non-null whenever a Success arrives.
                activity.portfolioPopupUtil =
                    PortfolioPopupUtil(
                        activity,
                        stockNum!!,
                        onClickCallback,
                        value.data
                    )
            }
            else -> {}
        }
    }
}
