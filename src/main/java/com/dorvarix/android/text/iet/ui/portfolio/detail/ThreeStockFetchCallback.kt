/*
 * Parses a ranking response and posts one add request per leading stock, letting the shared count
 * callback refresh the fragment after the last answer.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.UrlUtil

class ThreeStockFetchCallback(
  private val initStockNumber: Int,
  private val fragment: PortfolioDetailFragment,
  private val url: String,
  private val todayDate: String,
  private val initStockCallback: InitStockCountCallback
) : UrlUtil.FetchApiCallback {
  override fun responseString(response: String) {
    try {
      val mTop20List = GsonUtil.jsonToTop20List(response)
      if (mTop20List.top20Stocks.isNotEmpty() == true) {
        val mTop20Info = mTop20List.top20Stocks[0]
        val infoList = mTop20Info.data ?: emptyList()
        // Takes the first initStockNumber codes of the first ranking entry; a shorter list throws
        // and falls to the catch.
        for (index in 0 until initStockNumber) {
          val track_code = infoList[index].code

          // Each stock is added with zero price and zero shares, dated todayDate.
          val query =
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
                    track_code
          UrlUtil.fetchApi(fragment.mActivity, url, "POST", query, initStockCallback)
        }
      }
    } catch (e: Exception) {
      // A parse or index failure refreshes at once, since the count callback may never reach its
      // total.
      fragment.refresh()
    }
  }
}
