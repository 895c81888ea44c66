/*
 * Suspends while collecting share messages from the view model, running ShareStockAction for the
 * latest one.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DataStockFragment.shareStockQuote() {
    stockViewModel.getStockQuoteShareMessage("").collectLatest { ShareStockAction(this).run(it) }
}
