/*
 * Pages the related-articles list. When the endless scroll listener asks for more, it compares the
 * fragment's page counters, logs a listing_scroll analytics event, advances pageNo and starts a
 * RelatedNewAsyncTask that reports to the fragment's relativeNewsCallback.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.base.EndlessRecyclerViewScrollListener
import com.dorvarix.android.text.iet.base.RelatedNewAsyncTask

class DataStockArticleScrollListener(
    layoutManager: LinearLayoutManager,
    private val fragment: DataStockArticleFragment
) : EndlessRecyclerViewScrollListener(layoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        // Nothing more is loaded once pageNo reaches totalPage; for example, totalPage 3 with
        // pageNo 3 does nothing.
        if (fragment.totalPage > fragment.pageNo) {
            val relativeNewsAsyncTask = RelatedNewAsyncTask(fragment.relativeNewsCallback, fragment.mContext)
            // The shared log bundle is cleared first so keys from earlier events don't carry into
            // this one.
            fragment.firebaseLogUtil.clear()
            fragment.firebaseLogUtil.putString("screen_name", "stock_quote")
            fragment.firebaseLogUtil.putString("content_type", "data")
            fragment.firebaseLogUtil.putString("main_tab", "個股")
            fragment.firebaseLogUtil.putString("sub_tab", "相關文章")
            fragment.firebaseLogUtil.putString("bot_tab", "報價")
            // Records the page number as it was before the increment below.
            fragment.firebaseLogUtil.putString("scr_count", fragment.pageNo.toString())
            fragment.firebaseLogUtil.logEvent("listing_scroll")
            // Incremented before getAPIUrl() is called, so the URL is built after pageNo has moved
            // on.
            ++fragment.pageNo
            val apiUrl = fragment.getAPIUrl()
            Log.d(fragment.TAG, "test relativeNewsUrl:$apiUrl")
            relativeNewsAsyncTask.execute(apiUrl, "loadMore")
        }
    }
}
