/*
 * Reacts to the outcome of adding a stock to a portfolio: it shows the success popup and refreshes
 * missions, or it toasts the returned error.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import android.widget.Toast
import com.dorvarix.android.text.iet.model.portfolio.AddPortfolioStock
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class AddStockResultCollector(
    private val activity: StockActivity,
    private val portfolioOrder: Int
) : FlowCollector<Result<AddPortfolioStock>> {
    override suspend fun emit(value: Result<AddPortfolioStock>) {
        // Non-success results are dropped without any message.
        if (value is Result.Success) {
            if (value.data.sucess) {
                // Uses the popup object stored on the activity, such as the one AddStockCollector
                // builds, so it must already be set.
                activity.portfolioPopupUtil.successPopup(portfolioOrder)
                activity.portfolioViewModel.getMissionListById(activity.stockCode)
            } else {
                Toast.makeText(activity, value.data.error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
