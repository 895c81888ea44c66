/*
 * Builds the portfolio popup once the portfolio list loads. It does this only on a `Success`
 * result, storing a new `PortfolioPopupUtil` for the stock code and list on the fragment. Loading
 * and error emissions leave any earlier popup in place.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import kotlinx.coroutines.flow.FlowCollector

class AddToPortfolioCollector(
    private val fragment: NewsMainContentFragment,
    private val stockCode: String,
    private val onClickCallback: PortfolioPopupUtil.OnClickCallback
): FlowCollector<Result<List<Portfolio>>> {

    override suspend fun emit(value: Result<List<Portfolio>>) {
        if (value is Result.Success) {
            fragment.portfolioPopupUtil = PortfolioPopupUtil(
                fragment.requireContext(),
                stockCode,
                onClickCallback,
                value.data
            )
        }
    }
}
