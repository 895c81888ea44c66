/*
 * Builds the fragment's portfolio popup once the portfolio list arrives. On a Success result it
 * stores a new PortfolioPopupUtil built from the stock code, the click callback and the list.
 * Other results are ignored, so any earlier popup stays in place.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import kotlinx.coroutines.flow.FlowCollector

class AddStockPortfolioCollector(
    private val fragment: DataStockArticleFragment,
    private val onClickCallback: PortfolioPopupUtil.OnClickCallback
) : FlowCollector<Result<List<Portfolio>>> {

    override suspend fun emit(value: Result<List<Portfolio>>) {
        if (value is Result.Success) {
            fragment.portfolioPopupUtil =
                PortfolioPopupUtil(
                    fragment.mContext,
                    fragment.stockCode,
                    onClickCallback,
                    value.data
                )
        }
    }
}
