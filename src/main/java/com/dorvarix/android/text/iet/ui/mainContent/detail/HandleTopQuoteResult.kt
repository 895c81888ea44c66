/*
 * Fills the article's hot-search stock widget from a top-quote result. On success it keeps entries
 * ranked 5 or better, shows the widget and its footer, and wires two things: an adapter whose item
 * taps log two analytics events and open the stock screen, and a see-all button that logs two
 * events and opens the hot search page. Error and Loading results leave the widget untouched.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Intent
import android.view.View
import com.dorvarix.android.text.iet.model.portfolio.LatestTopQuote
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil

fun NewArticleFragment.handleTopQuoteResult(result: Result<LatestTopQuote>) {
    when (result) {
        is Result.Success -> {
            try {
                var successData = (result).data
                // Rankings 1, 3, 6 and 9 keep 1 and 3; the result is stored on the fragment, and
                // the click handlers below read that field when tapped rather than a copy taken
                // here.
                top5Qoutes = successData.details.filter({it.ranking <= 5}).toMutableList()
                // An empty list skips every view change, so the layouts keep whatever visibility
                // they already had.
                if (top5Qoutes.isNotEmpty()) {
                    hotSearchStockLayout?.visibility = View.VISIBLE
                    relatedStockFooter?.visibility = View.VISIBLE
                    // The lambda receives the tapped stock code as it, which becomes tap_element,
                    // the stock param of the second event and the stockId extra.
                    var hotSearchAdapter = ArticleHotSearchAdapter(mContext, {
                        // Both events share one logger, so clear() runs first to drop params left
                        // from the previous event; the stock param is the list's toString, such as
                        // [700, 5].
                        firebaseLogUtil.clear()
                            .putString("screen_name", "detail")
                            .putString("content_type", "article")
                            .putString("content_id", articleId ?: "")
                            .putString("title", getMainHeadline())
                            .putString("content_import", getContentImportName())
                            .putString("source_sec", getSectionName())
                            .putString("stock", top5Qoutes.map { it.stockCode }.toMutableList().toString())
                            .putString("section_id", getSectionId())
                            .putString("bot_tab", "新聞")
                            .putString("main_tab", getSectionName())
                            .putString("tap_element", it)
                            .putString("event_id", "9099")
                            .logEvent("stock_tap")

                        firebaseLogUtil.clear()
                            .putString("screen_name", "detail")
                            .putString("content_type", "article")
                            .putString("content_id", articleId ?: "")
                            .putString("title", getMainHeadline())
                            .putString("stock", it)
                            .putString("bot_tab", "新聞")
                            .putString("widget_name", "即日熱門股票")
                            .putString("event_id", "9099")
                            .logEvent("stock_quote")
                        var intent = Intent(context, StockActivity::class.java)
                        intent.putExtra("menuHeader", false)
                        intent.putExtra("stockId", it)
                        intent.putExtra("source", "熱度榜")
                        intent.putExtra("FROM_WHERE", "articleDetail")

                        context?.startActivity(intent)
                    }).apply {
                        hotSearchRecyclerview?.adapter = this
                        submitList(top5Qoutes)
                    }
                    // The see-all button logs a more_tap for this screen, then an sv event
                    // describing the market page about to open.
                    allQouteBtn?.setOnClickListener {
                        firebaseLogUtil.clear()
                            .putString("screen_name", "detail")
                            .putString("content_type", "article")
                            .putString("content_id", articleId ?: "")
                            .putString("title", getMainHeadline())
                            .putString("content_import", getContentImportName())
                            .putString("source_sec", getSectionName())
                            .putString("stock", top5Qoutes.map { it.stockCode }.toMutableList().toString())
                            .putString("section_id", getSectionId())
                            .putString("widget_name", "即日熱門股票")
                            .putString("bot_tab", "新聞")
                            .putString("main_tab", getSectionName())
                            .putString("event_id", "9100")
                            .logEvent("more_tap")

                        firebaseLogUtil.clear()
                            .putString("screen_name", "market")
                            .putString("content_type", "data")
                            .putString("top_tab", "大市")
                            .putString("bot_tab", "組合")
                            .putString("main_tab", "熱搜榜")
                            .putString("event_id", "9100")
                            .logEvent("sv")

                        mContext.startActivity(
                            ToPageUtil.goMainPageHotSearchStockPage(mContext)
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
                // Any exception from the filter, views or adapter setup is printed and swallowed,
                // leaving the widget as far as it got.
                e.printStackTrace()
            }
        }
        is Result.Error -> {}
        // Errors and loading states change nothing on screen.
        Result.Loading -> {}
    }
}
