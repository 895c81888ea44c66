/*
 * Reports the outcome of adding the stock to a portfolio. If sucess is true, it shows the success
 * state and reloads missions for the stock. If sucess is false, it toasts the server's error text.
 * Non-Success results show nothing.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import android.widget.Toast
import com.dorvarix.android.text.iet.model.portfolio.AddPortfolioStock
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class AddStockResultCollector(
    private val fragment: DataStockArticleFragment,
    private val portfolioOrder: Int
) : FlowCollector<Result<AddPortfolioStock>> {

    override suspend fun emit(value: Result<AddPortfolioStock>) {
        if (value is Result.Success) {
            if (value.data.sucess) {
                // This reads the popup that AddStockPortfolioCollector stores, so that popup must
                // exist before this runs.
                fragment.portfolioPopupUtil.successPopup(portfolioOrder)
                fragment.portfolioViewModel.getMissionListById(fragment.stockCode)
                return
            }

            Toast.makeText(fragment.mContext, value.data.error, Toast.LENGTH_SHORT).show()
        }
    }
}
