/*
 * Collects the portfolio list flow for the article fragment. On a successful result it builds a
 * new PortfolioPopupUtil from the fragment's context, stock code, the click callback and the
 * returned portfolios, and stores it on the fragment.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import kotlinx.coroutines.flow.FlowCollector

class DataStockArticleAddStockCollector(
    private val fragment: DataStockArticleFragment,
    private val onClickCallback: PortfolioPopupUtil.OnClickCallback
) : FlowCollector<Result<List<Portfolio>>> {
    /**
     * Results other than Success are ignored, so the fragment keeps whatever popup it already had,
     * possibly none.
     */
    override suspend fun emit(value: Result<List<Portfolio>>) {
        if (value is Result.Success) {
            fragment.portfolioPopupUtil = PortfolioPopupUtil(
                fragment.mContext,
                fragment.stockCode,
                onClickCallback,
                value.data
            )
        }
    }
}
