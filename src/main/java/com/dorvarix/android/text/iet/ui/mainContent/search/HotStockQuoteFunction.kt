package com.dorvarix.android.text.iet.ui.mainContent.search

import android.content.Intent
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity

/**
 * A tap on a hot-stock row of the search page: opens that stock's quote page, as a search for a
 * stock number does.
 */
class HotStockQuoteFunction(private val activity: SearchActivity) : (String) -> Unit {
    override fun invoke(stockCode: String) {
        val intent = Intent(activity, StockActivity::class.java)
        intent.putExtra("stockId", stockCode)
        intent.putExtra("menuHeader", false)
        activity.startActivity(intent)
    }
}
