/*
 * Declares one suspending quote lookup whose key argument callers may omit.
 */
package com.dorvarix.android.text.iet.repository.portfolio.bigMarket

import com.dorvarix.android.text.iet.model.portfolio.LatestTopQuote

interface BigMarketRepo {
    suspend fun getTop50SearchQuote(key: String = ""): LatestTopQuote
}
