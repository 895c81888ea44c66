/*
 * Handles the ranking response by parsing the JSON and taking the first ranking group. For the
 * first initStockNumber entries it posts one request per stock code to url. Each request carries
 * portfolioId, zero price and share count, todayDate and the code, and reports to
 * initStockCallback.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import com.dorvarix.android.text.iet.model.top20.Top20Info
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.UrlUtil

class ThreeStockResponseCallback(
    private val initStockNumber: Int,
    private val fragment: PortfolioDetailFragment,
    private val url: String,
    private val todayDate: String,
    private val initStockCallback: UrlUtil.FetchApiCallback,
) : UrlUtil.FetchApiCallback {
    override fun responseString(response: String) {
        try {
            val top20Stocks = GsonUtil.jsonToTop20List(response)
            if (top20Stocks.top20Stocks.isNotEmpty()) {
                // Only the first element of top20Stocks is read.
                val data: List<Top20Info> = top20Stocks.top20Stocks[0].data
                // With initStockNumber 3, three separate POSTs go out, one each for the codes of
                // data[0], data[1] and data[2].
                for (i in 0 until initStockNumber) {
                    val stockId = data[i].code
                    val body: String =
                        "&portfolioId=" +
                            fragment.portfolioId +
                            "&buyingPrice=" +
                            "0" +
                            "&date=" +
                            todayDate +
                            "&numOfSharesBought=" +
                            "0" +
                            "&stauts=" +
                            "0" +
                            "&stockId=" +
                            stockId
                    UrlUtil.fetchApi(fragment.mActivity, url, "POST", body, initStockCallback)
                }
            }
        } catch (ex: Exception) {
            // Any exception falls back to fragment.refresh(), including a parse failure or data
            // holding fewer than initStockNumber entries; requests already sent stay sent. An
            // empty top20Stocks list leads to neither posts nor a refresh.
            fragment.refresh()
        }
    }
}
