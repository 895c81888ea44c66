/*
 * Supplies default tab names and the starting portfolio list for when no portfolios exist yet.
 */
package com.dorvarix.android.text.iet.util.portfolio

import com.dorvarix.android.text.iet.model.portfolio.Portfolio

object PortfolioUtil {
    const val DEFAULT_GROUP_ID = "dl"

    const val PORTFOLIO_MAX = 1

    /**
     * Position 0 gets a fixed name; any other position gets the second name with the number
     * appended, so position 3 yields 投資組合3.
     */
    fun getTabsDefaultName(position: Int): String {
        return if (position == 0) {
            "精選組合"
        } else {
            "投資組合$position"
        }
    }

    /**
     * Returns one default portfolio at order 0 in the default group when the current size is 0,
     * and an empty list for any other size.
     */
    fun getInitialPortfolioList(currentPortfolioListSize: Int): MutableList<Portfolio> {
        return mutableListOf<Portfolio>().also { res ->
            if (currentPortfolioListSize == 0) {
                val defaultPortfolio = Portfolio().apply {
                    portfolioName = getTabsDefaultName(0)
                    portfolioOrder = 0
                    groupId = DEFAULT_GROUP_ID
                }
                res.add(defaultPortfolio)
            }
        }
    }
}
