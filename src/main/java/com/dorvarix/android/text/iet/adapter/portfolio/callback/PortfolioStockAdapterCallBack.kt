package com.dorvarix.android.text.iet.adapter.portfolio.callback

import android.view.View

/**
 * Views and taps of the portfolio list's header rows that the hosting fragment acts on.
 */
interface PortfolioStockAdapterCallBack {
    fun moreMenuButtonPosition(view: View)

    fun addStockButtonPosition(view: View)

    fun openSortingMenu(portfolioId: Int, portfolioOrder: Int, anchor: View)
}
