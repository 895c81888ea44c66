/*
 * Handles the two actions of the portfolio popup for one stock. onClick adds the stock to the
 * chosen portfolio inside the fragment's lifecycle scope. On success it updates the popup,
 * requests the mission list and logs an analytics event, and on failure it shows the returned
 * error text. goToPortfolioClick opens MainActivity on the chosen portfolio tab.
 */
package com.dorvarix.android.text.iet.ui.main

import android.content.Intent
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil

import kotlinx.coroutines.launch

class PortfolioClickCallback(
    private val fragment : NewsMainContentFragment,
    private val stockCode: String,
    private val position: Int,
    private val stockListName: String
) : PortfolioPopupUtil.OnClickCallback {
    /**
     * portfolioOrder indexes the view model's portfolioList; an index the list lacks throws before
     * any request is sent.
     */
    override fun onClick(portfolioOrder: Int) {
        fragment.lifecycleScope.launch {
            fragment.portfolioViewModel.addStock(
                fragment.portfolioViewModel.portfolioList[portfolioOrder].portfolioId,
                stockCode
            ).collect { result ->
                when (result) {
                    is Result.Success -> {
                        // Result.Success only means the request returned; the sucess flag decides
                        // whether the stock was actually added.
                        if (result.data.sucess) {
                            fragment.portfolioPopupUtil?.successPopup(portfolioOrder)
                            fragment.portfolioViewModel.getMissionListById(stockCode)
                            // position is sent one-based, so row 0 is logged as "1", and the
                            // portfolio name fills both portfo and tap_element.
                            fragment.firebaseLogUtil.clear()
                                .putString(
                                    "screen_name",
                                    "stock_list"
                                )
                                .putString("content_type", "portfo")
                                .putString(
                                    "position",
                                    (position + 1).toString()
                                )
                                .putString("main_tab", "熱炒股單")
                                .putString("sub_tab", stockListName)
                                .putString("bot_tab", "組合")
                                .putString("stock", stockCode)
                                .putString(
                                    "portfo",
                                    fragment.portfolioViewModel.portfolioList[portfolioOrder].portfolioName
                                )
                                .putString(
                                    "tap_element",
                                    fragment.portfolioViewModel.portfolioList[portfolioOrder].portfolioName
                                )
                                .putString("event_id", "4545")
                                .logEvent("stock_add")
                        } else {
                            // Show failed prompt
                                Toast.makeText(fragment.requireContext(), result.data.error, Toast.LENGTH_SHORT).show()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

    override fun goToPortfolioClick(portfolioOrder: Int) {
        // The tab position reuses portfolioOrder, the same index onClick uses for portfolioList.
        val intent = Intent(fragment.context, MainActivity::class.java)
        intent.putExtra("mainReplaceType", "portfolioReplace")
        intent.putExtra("tabsPosition", portfolioOrder)
        intent.putExtra("needToRefresh", true)
        fragment.startActivity(intent)
    }
}
