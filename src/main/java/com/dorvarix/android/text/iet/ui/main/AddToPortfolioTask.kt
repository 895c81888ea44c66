/*
 * Collects the portfolio list from the fragment's view model and, on each successful result,
 * builds a portfolio popup helper for this stock and stores it on the fragment, where
 * PortfolioClickCallback later reads it.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil

//Fetches the portfolio list and prepares the popup for adding a stock to a portfolio
class AddToPortfolioTask(
    private val fragment: NewsMainContentFragment,
    private val stockCode: String,
    private val onClickCallback: PortfolioPopupUtil.OnClickCallback
) {
    /**
     * Suspends until the flow completes; loading and error results leave the fragment's existing
     * popup untouched.
     */
    suspend fun run() {
        fragment.portfolioViewModel.fetchPortfolioList().collect { result ->
            when (result) {
                is Result.Success -> {
                    fragment.portfolioPopupUtil =
                        PortfolioPopupUtil(
                            fragment.requireContext(),
                            stockCode,
                            onClickCallback,
                            result.data
                        )
                }
                else -> {}
            }
        }
    }
}
