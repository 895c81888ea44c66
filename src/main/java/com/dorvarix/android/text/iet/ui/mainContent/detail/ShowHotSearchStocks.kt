/*
 * Fills the article page's hot-search stock section from a quote result. Only a successful result
 * is used. Its details are filtered to ranking five or lower and stored in the fragment's
 * top5Qoutes, which the click handlers read later. When that list is non-empty, the section and
 * footer become visible and an adapter is bound to the recycler view. A row tap and the all-quotes
 * button each log two analytics events and open the hot-search stock page. Any exception is caught
 * and printed, so a failure partway through leaves earlier view changes in place.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.view.View
import com.dorvarix.android.text.iet.model.portfolio.LatestTopQuote
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil

/**
 * Runs as an extension on NewArticleFragment, so it reads and assigns the fragment's own views,
 * context and top5Qoutes field.
 */
suspend fun NewArticleFragment.showHotSearchStocks(result: Result<LatestTopQuote>) {
    // An error or other non-success result leaves the section untouched, including its current
    // visibility.
    if (result is Result.Success) {
        try {
            // Only the quotes ranked in the top five are shown
            top5Qoutes = result.data.details.filter { it.ranking <= 5 }.toMutableList()
            // If every ranking is above 5, the filtered list is empty, nothing is shown or bound,
            // and the views keep their prior visibility.
            if (top5Qoutes.isNotEmpty()) {
                // The views are nullable, so the safe calls skip any that are not bound.
                hotSearchStockLayout?.visibility = View.VISIBLE
                relatedStockFooter?.visibility = View.VISIBLE
                // The row-click lambda ignores the clicked string, so every row logs the same
                // events and opens the same page whichever quote was tapped.
                val qouteAdapter =
                    ArticleHotSearchAdapter(mContext) { _: String ->
                        firebaseLogUtil
                            .clear()
                            .putString("screen_name", "detail")
                            .putString("content_type", "article")
                            .putString("content_id", articleId ?: "")
                            .putString("title", getMainHeadline())
                            .putString("content_import", getContentImportName())
                            .putString("source_sec", getSectionName())
                            .putString("stock", top5Qoutes.map {
                                // The stock value lists all shown codes in List.toString form,
                                // e.g. codes A and B become "[A, B]".
                                it.stockCode
                            }.toMutableList().toString())
                            .putString("section_id", getSectionId())
                            .putString("widget_name", "\u5373\u65e5\u71b1\u9580\u80a1\u7968")
                            .putString("bot_tab", "\u65b0\u805e")
                            .putString("main_tab", getSectionName())
                            .putString("event_id", "9100")
                            .logEvent("more_tap")

                        // clear() runs first so that no keys from the detail event carry over into
                        // this market event.
                        firebaseLogUtil
                            .clear()
                            .putString("screen_name", "market")
                            .putString(
                                "content_type",
                                "data"
                            )
                            .putString("top_tab", "\u5927\u5e02")
                            .putString("bot_tab", "\u7d44\u5408")
                            .putString("main_tab", "\u71b1\u641c\u699c")
                            .putString("event_id", "9100")
                            .logEvent("sv")

                        // No data from the clicked row is put into the intent; it is started with
                        // the fragment's context.
                        val intent =
                            ToPageUtil.goMainPageHotSearchStockPage(mContext)
                        mContext.startActivity(intent)
                    }
                hotSearchRecyclerview?.adapter = qouteAdapter
                // The adapter shows exactly the filtered quotes, in the order the result gave
                // them.
                qouteAdapter.submitList(top5Qoutes)
                // Setting the listener again replaces any earlier one, so repeated calls do not
                // stack handlers; it repeats the row-click logging and navigation.
                allQouteBtn?.setOnClickListener {
                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", "article")
                        .putString("content_id", articleId ?: "")
                        .putString("title", getMainHeadline())
                        .putString("content_import", getContentImportName())
                        .putString("source_sec", getSectionName())
                        .putString("stock", top5Qoutes.map {
                            it.stockCode
                        }.toMutableList().toString())
                        .putString("section_id", getSectionId())
                        .putString("widget_name", "\u5373\u65e5\u71b1\u9580\u80a1\u7968")
                        .putString("bot_tab", "\u65b0\u805e")
                        .putString("main_tab", getSectionName())
                        .putString("event_id", "9100")
                        .logEvent("more_tap")

                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "market")
                        .putString(
                            "content_type",
                            "data"
                        )
                        .putString("top_tab", "\u5927\u5e02")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("main_tab", "\u71b1\u641c\u699c")
                        .putString("event_id", "9100")
                        .logEvent("sv")

                    val intent =
                        ToPageUtil.goMainPageHotSearchStockPage(mContext)
                    mContext.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            // Only the stack trace is printed; no fallback view state is set.
            e.printStackTrace()
        }
    }
}
