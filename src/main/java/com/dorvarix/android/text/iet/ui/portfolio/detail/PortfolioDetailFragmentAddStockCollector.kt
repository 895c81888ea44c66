/*
 * Collects the result of adding stock stockNum to a portfolio. A success updates the screen and
 * requests that stock's mission list; a reported failure shows the server's error text.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.view.View
import android.widget.Toast
import com.dorvarix.android.text.iet.model.portfolio.AddPortfolioStock
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class PortfolioDetailFragmentAddStockCollector(
    private val fragment: PortfolioDetailFragment,
    private val stockNum: String
) : FlowCollector<Result<AddPortfolioStock>> {
    override suspend fun emit(response: Result<AddPortfolioStock>) {
        when (response) {
            is Result.Error -> {
            }
            Result.Loading -> {

            }
            is Result.Success -> {
                val sucess = response.data.sucess
                if (sucess) {
                    // mParentFragment must be set by now or the !! throws; if getIndexBarUtil
                    // returns null, the index bar is simply not reinitialised.
                    fragment.mParentFragment!!.getIndexBarUtil()?.initIndexbar(true)
                    fragment.binding.loginBanner.visibility = View.GONE

                    fragment.refresh()
                    Toast.makeText(fragment.mActivity, "成功加入組合!", Toast.LENGTH_SHORT).show()
                    // The mission list request uses the stockNum this collector was built with.
                    fragment.viewModel.getMissionListById(stockNum)
                } else {
                    // An empty error string shows nothing, and Error and Loading emissions are
                    // ignored entirely.
                    if (response.data.error.isNotEmpty()) {
                        Toast.makeText(fragment.mActivity, response.data.error, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }
}
