/*
 * Routes a fetched API response string to the article fragment by type. For "stockChart", a
 * non-blank body goes to setStockChart, while an empty or whitespace-only body hides the chart.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.util.Log
import com.dorvarix.android.text.iet.util.general.UrlUtil

class StockChartResponseCallback (private val type: String, val fragment: NewArticleFragment) : UrlUtil.FetchApiCallback {

    override fun responseString(responseString: String) {
        try {
            // Any type other than "stockChart" is ignored, and exceptions from the fragment calls
            // are logged, not rethrown.
            when (type) {
                "stockChart" -> {
                    if (! responseString.isNullOrBlank()) {
                        fragment.setStockChart(responseString)
                    } else {
                        fragment.setStockChartGone()
                    }
                }
            }
        }  catch (e: Exception) {
            Log.d("NewArticleFragment", "$type error = $e")
        }
    }

}
