package com.dorvarix.android.text.iet.adapter.portfolio.callback

/**
 * Taps on a stock row of the portfolio list, with the row's adapter position where it has one.
 */
interface PortfolioStockViewHolderCallback {
    fun onShowChangesTypeChanged()

    fun onAlertButtonClick(position: Int)

    fun onItemClick(position: Int)

    fun onMoreMenuClick(position: Int)
}
