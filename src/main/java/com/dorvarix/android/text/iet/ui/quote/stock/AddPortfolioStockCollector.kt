/*
 * Handles the response to adding a stock to a portfolio. When the call succeeds and the payload's
 * sucess flag is true, it shows the success popup for that portfolio slot and reloads the missions
 * for the current stock. When the flag is false, it shows the payload's error text as a short
 * toast.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import android.widget.Toast
import com.dorvarix.android.text.iet.model.portfolio.AddPortfolioStock
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class AddPortfolioStockCollector<T> constructor(private val fragment: DataStockFragment, private val portfolioOrder: Int): FlowCollector<Result<AddPortfolioStock>> {
    override suspend fun emit(result: Result<AddPortfolioStock>) {
        // Any result other than Result.Success is dropped without feedback.
        if(result is Result.Success) {
            if (result.data.sucess)
            {
                fragment.portfolioPopupUtil.successPopup(portfolioOrder)
                fragment.portfolioViewModel.getMissionListById(fragment.stockCode)
            }
            else {
                Toast.makeText(fragment.mContext, result.data.error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
