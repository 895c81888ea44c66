/*
 * Routes a fetched response string to the fragment setter that matches the detail's type. It calls
 * detailCallback afterwards, whether the setter returned or threw. A type with no matching branch
 * renders nothing but still triggers detailCallback. An exception from a setter is logged with the
 * type and swallowed.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import android.util.Log
import com.dorvarix.android.text.iet.model.home.HomeListDetail
import com.dorvarix.android.text.iet.util.general.UrlUtil

class FetchResponseCallback constructor(private val detail: HomeListDetail, private val fragment: DataStockFragment) : UrlUtil.FetchApiCallback {
    override fun responseString(response: String) {
        try {
            when(detail.type) {
                "buySellratio" -> fragment.setBuySellRatio(response)
                "portfolioStockDetails" -> fragment.setProfitLossView(response)
                "rsi" -> fragment.setRSI(response)
                "stockChart" -> fragment.setStockChart(response)
                "stockHolding" -> {
                    fragment.setStockHolding(response)
                }
                "stockRelatedArticle" -> fragment.setTwoRelatedArticle(response)
                "latestStockFinReport" -> {fragment.fetchFinReport(); fragment.setLatestStockFinReport(response)}
                "best5To20PriceOfStock" -> {
                    fragment.setTop5BarChart(response)
                }
            }
            fragment.detailCallback()
        } catch (e: Exception) {
            Log.d(fragment.TAG, "${detail.type} error = $e")
            // Calling detailCallback here as well means the fragment is notified for every
            // response, including failed ones.
            fragment.detailCallback()
        }
    }
}
