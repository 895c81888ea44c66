/*
 * Fetches the latest top search quotes with one POST call, passing the key argument as the
 * duration header.
 */
package com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket

import com.dorvarix.android.text.iet.model.portfolio.LatestTopQuote
import retrofit2.http.Header
import retrofit2.http.POST

interface BigMarketService {
    @POST("iet-textapp/finance-service/latestTopQuote/get")
    suspend fun getTop50SearchQuote(@Header("duration") key: String): LatestTopQuote
}
