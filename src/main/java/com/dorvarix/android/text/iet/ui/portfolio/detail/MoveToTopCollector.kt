/*
 * Reacts to the result of a move-to-top request for the stock at the given position. A false
 * result shows a short toast. A true one flags the featured combination as edited and then moves
 * that adapter row to the top. Error and Loading do nothing.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.widget.Toast
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class MoveToTopCollector(private val fragment: PortfolioDetailFragment, private val position: Int) : FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        when (value) {
            is Result.Error -> {

            }
            is Result.Loading -> {

            }
            is Result.Success -> {
                if (!value.data) {
                    Toast.makeText(fragment.mActivity, "更新失敗", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    fragment.viewModel.updateFeaturedCombinationEditedFlag(fragment.loginUtil.isLogin(), fragment.portfolioName ?: "")
                    fragment.portfolioStockAdapter?.moveDataToTop(position)
                }

            }
        }
    }
}
