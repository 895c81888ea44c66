/*
 * Collects the portfolio list and, on success, replaces the fragment's portfolioPopupUtil with one
 * built from the received portfolios. Any other result keeps the previous helper.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import kotlinx.coroutines.flow.FlowCollector

class PortfolioListCollector<T> constructor(private val fragment: DataStockFragment, private val callback: PortfolioPopupUtil.OnClickCallback): FlowCollector<Result<List<Portfolio>>> {
    override suspend fun emit(result: Result<List<Portfolio>>) {
        if(result is Result.Success) {
            // AddPortfolioStockCollector later calls successPopup on whichever instance is stored
            // here.
            fragment.portfolioPopupUtil = PortfolioPopupUtil(fragment.mContext, fragment.stockCode, callback, result.data)
        }
    }
}
