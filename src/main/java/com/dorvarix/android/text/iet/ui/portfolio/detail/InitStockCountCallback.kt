/*
 * Counts answers to the initial stock requests in a counter shared by every request.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import com.dorvarix.android.text.iet.util.general.UrlUtil
import kotlin.jvm.internal.Ref

// Refreshes the fragment once every initial stock request has answered.
class InitStockCountCallback(
  private val initStockCount: Ref.IntRef,
  private val initStockNumber: Int,
  private val fragment: PortfolioDetailFragment
) : UrlUtil.FetchApiCallback {
  override fun responseString(response: String) {
    // With initStockNumber 3, the third answer makes the count 3 and triggers the refresh.
    initStockCount.element++
    if (initStockCount.element == initStockNumber) {
      fragment.refresh()
    }
  }
}
