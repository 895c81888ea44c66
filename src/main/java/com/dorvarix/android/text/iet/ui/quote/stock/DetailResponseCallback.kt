/*
 * Routes one fetched detail-section response to the fragment setter that matches the section's
 * type string, then reports completion through detailCallback.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import android.util.Log
import com.dorvarix.android.text.iet.model.home.HomeListDetail
import com.dorvarix.android.text.iet.util.general.UrlUtil

class DetailResponseCallback(private val detail: HomeListDetail,private val fragment: DataStockFragment): UrlUtil.FetchApiCallback {
    override fun responseString(response: String) {
        try {
            // A type not listed here falls through without rendering anything, but completion is
            // still reported below.
            when (detail.type) {
                "buySellratio" -> fragment.setBuySellRatio(response)
                "portfolioStockDetails" -> fragment.setProfitLossView(response)
                "rsi" -> fragment.setRSI(response)
                "stockChart" -> fragment.setStockChart(response)
                "stockHolding" -> fragment.setStockHolding(response)
                "stockRelatedArticle" -> fragment.setTwoRelatedArticle(response)
                "latestStockFinReport" -> {
                    fragment.fetchFinReport()
                    fragment.setLatestStockFinReport(response)
                }
                "best5To20PriceOfStock" -> fragment.setTop5BarChart(response)
            }
            fragment.detailCallback()
        }catch (e:Exception){
            // Any exception from parsing or rendering is only logged with the section type;
            // completion is then reported anyway, so the fragment hears back once for each
            // response.
            Log.e(fragment.TAG, "${detail.type} error = $e")
            fragment.detailCallback()
        }
    }
}
