package com.dorvarix.android.text.iet.ui.portfolio.manage

import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Once the portfolios are read, the tab lists the stocks of its own portfolio; a failed read
 * leaves the list as it was.
 */
class PortfolioListCollector(private val fragment: StockManageTabFragment) :
    FlowCollector<Result<List<Portfolio>>> {
    override suspend fun emit(value: Result<List<Portfolio>>) {
        if (value is Result.Success) {
            fragment.setList()
        }
    }
}
