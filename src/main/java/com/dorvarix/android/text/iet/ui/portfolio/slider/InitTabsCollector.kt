package com.dorvarix.android.text.iet.ui.portfolio.slider

import android.util.Log
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Rebuilds the portfolio list when the tab data arrives.
 */
internal class InitTabsCollector(private val fragment: PortfolioFragment) :FlowCollector<Result<List<Portfolio>>>{
    override suspend fun emit(value: Result<List<Portfolio>>) {
        when (value) {
            is Result.Error -> {
                Log.d(fragment.TAG,"result Error")
            }
            is Result.Loading -> {
                Log.d(fragment.TAG,"result Loading")
            }
            is Result.Success -> {
                Log.d(fragment.TAG,"result Success")
                fragment.portfolioList = value.data.toMutableList()
                // An empty result is replaced with a fresh mutable list.
                if(fragment.portfolioList.isEmpty()) fragment.portfolioList = mutableListOf()
                val portfolio = Portfolio()
                portfolio.portfolioName = "最近瀏覽"
                // The label entry leads the list also when there are no portfolios, so the
                // recent-views tab shows and the tabs of portfolios since deleted go.
                fragment.portfolioList.add(0, portfolio)
                fragment.onPortfolioListCollect(fragment.portfolioList)

            }
        }
    }
}
