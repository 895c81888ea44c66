/*
 * Callback through which the index list reports a tapped row's data.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.stockHolder

interface IndexListActionListener {
    fun onItemClick(data: IndexListDisplayModel)
}
