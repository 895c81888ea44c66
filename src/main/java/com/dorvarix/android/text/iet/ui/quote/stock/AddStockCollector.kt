/*
 * Collects portfolio results and, on each success, builds a new portfolio popup for the fragment's
 * current stock code from the returned list, storing it in the fragment's portfolioPopupUtil
 * field.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import kotlinx.coroutines.flow.FlowCollector

class AddStockCollector(
    private val fragment: DataStockFragment,
    private val onClickCallback: PortfolioPopupUtil.OnClickCallback
) : FlowCollector<Result<List<Portfolio>>> {
    override suspend fun emit(value: Result<List<Portfolio>>) {
        // Results other than Success are ignored, so any popup built earlier stays in place.
        if (value is Result.Success<List<Portfolio>>) {
            fragment.portfolioPopupUtil = PortfolioPopupUtil(fragment.mContext,fragment.stockCode,onClickCallback,value.data)
        }
    }
}
