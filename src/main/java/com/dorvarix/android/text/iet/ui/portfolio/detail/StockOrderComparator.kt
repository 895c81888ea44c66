/*
 * Sorts StockDetail items in ascending order of stock.order; compareValues ranks a null order
 * before any value.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import com.dorvarix.android.text.iet.model.stock.StockDetail

class StockOrderComparator : Comparator<StockDetail> {
    override fun compare(stock1: StockDetail, stock2: StockDetail): Int =
        compareValues(stock1.stock.order, stock2.stock.order)
}
