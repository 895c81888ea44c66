package com.dorvarix.android.text.iet.ui.portfolio.manage

import com.dorvarix.android.text.iet.model.stock.StockInfoList
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the portfolio's stocks once their prices are read (the view model keeps them in
 * stockInfoList); a failed read leaves the list as it was.
 */
class StockInfoCollector(private val fragment: StockManageTabFragment) :
    FlowCollector<Result<StockInfoList>> {
    override suspend fun emit(value: Result<StockInfoList>) {
        if (value is Result.Success) {
            fragment.setRecyclerView()
        }
    }
}
