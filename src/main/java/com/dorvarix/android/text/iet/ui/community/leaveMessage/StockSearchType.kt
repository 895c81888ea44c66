/*
 * Lists the four kinds a stock search entry can have; parcels store them by name.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

enum class StockSearchType {
    STOCK_TITLE, STOCK_CONTENT, STOCK_SEARCH, STOCK_DELETE
}
