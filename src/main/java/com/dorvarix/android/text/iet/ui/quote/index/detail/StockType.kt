/*
 * Marks whether a list entry is a stock row or a title row.
 */
package com.dorvarix.android.text.iet.ui.quote.index.detail

enum class StockType {
    STOCK, TITLE
}
