/*
 * Rebuilds the activity's portfolio popup from a freshly loaded portfolio list, passing the stock
 * code and the click callback through to it.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import kotlinx.coroutines.flow.FlowCollector

class AddStockCollector(
    private val activity: StockActivity,
    private val callback: PortfolioPopupUtil.OnClickCallback
) : FlowCollector<Result<List<Portfolio>>> {
    override suspend fun emit(value: Result<List<Portfolio>>) {
        // Non-success results are ignored, so the activity keeps the popup it already had, and
        // each later success replaces it.
        if (value is Result.Success) {
            activity.portfolioPopupUtil =
                PortfolioPopupUtil(
                    activity,
                    activity.stockCode,
                    callback,
                    value.data
                )
        }
    }
}
