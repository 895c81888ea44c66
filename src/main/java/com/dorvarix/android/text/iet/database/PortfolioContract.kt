/*
 * Holds the portfolio table name and its column names as constants, so SQL built elsewhere can
 * share one spelling.
 */
package com.dorvarix.android.text.iet.database

import android.provider.BaseColumns

object PortfolioContract {
    // Table contents
    object PortfolioEntry : BaseColumns {
        /**
         * As const vals, these names are inlined where they are used.
         */
        const val TABLE_NAME = "portfolio"
        const val COLUMN_NAME_PORTFOLIO_ID = "portfolioId"
        const val COLUMN_NAME_STOCK_ORDER = "stockOrder"
        const val COLUMN_NAME_STOCK_ORDER_TYPE = "stockOrderType"
        const val COLUMN_NAME_SHOW_OVERALL = "showOverall"
        const val COLUMN_NAME_SHOW_STOCK_DETAIL = "showStockDetail"
    }
}
