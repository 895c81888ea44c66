/*
 * Collects the result of an add-portfolio request. A failure shows an error toast; a success marks
 * the fragment as holding a new portfolio and refreshes it.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.widget.Toast
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class PortfolioDetailFragmentAddPortfolioCollector(
    private val fragment: PortfolioDetailFragment
) : FlowCollector<Result<String>> {
    override suspend fun emit(response: Result<String>) {
        when (response) {
            is Result.Error -> {
                Toast.makeText(
                    fragment.mActivity,
                    "新增組合錯誤",
                    Toast.LENGTH_SHORT
                ).show()
                // An Error also flags the fragment as new and refreshes it, whereas a Success
                // carrying "fail" only shows the toast and leaves the screen unchanged.
                fragment.isNewPortfolio = true
                fragment.refresh()
            }
            Result.Loading -> {

            }
            is Result.Success -> {
                val sucess = response.data
                if (sucess == "fail") {
                    Toast.makeText(
                        fragment.mActivity,
                        "新增組合錯誤",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    fragment.isNewPortfolio = true
                    fragment.refresh()
                }
            }
        }
    }
}
