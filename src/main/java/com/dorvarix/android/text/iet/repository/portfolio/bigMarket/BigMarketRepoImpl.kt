/*
 * Passes the quote lookup unchanged to the injected BigMarketService.
 */
package com.dorvarix.android.text.iet.repository.portfolio.bigMarket

import com.dorvarix.android.text.iet.model.portfolio.LatestTopQuote
import com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.BigMarketService

class BigMarketRepoImpl(
    private var bigMarketService: BigMarketService
) : BigMarketRepo {
    /**
     * Kotlin forbids defaults on overrides, so an omitted key takes the default declared in
     * BigMarketRepo.
     */
    override suspend fun getTop50SearchQuote(key: String): LatestTopQuote = bigMarketService.getTop50SearchQuote(key)
}
