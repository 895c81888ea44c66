/*
 * Declares the stock data endpoints: dividend and short-selling records from URLs supplied by the
 * caller, a paged holder list from a fixed path, and a stock data list. The first three calls
 * suspend. getStockDataList instead returns a Retrofit Call, which the caller must execute or
 * enqueue itself.
 */
package com.dorvarix.android.text.iet.network.apiService.stock

import com.dorvarix.android.text.iet.model.data.StockDividend
import com.dorvarix.android.text.iet.model.data.shortselling.ShortSellingResponse
import com.dorvarix.android.text.iet.model.data.stockHolding.StockHolding
import com.dorvarix.android.text.iet.repository.stock.StockDataListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface StockService {
    @GET
    suspend fun getDividendRecord(
        @Url requestUrl: String, @Query("code") code: String,
        @Query("clientKey") clientKey: String
    ): StockDividend


    /**
     * The caller supplies the full URL, and only the code query parameter is added to it.
     */
    @GET
    suspend fun getShortSelling(
        @Url url: String,
        @Query("code") AuthCode: String
    ): ShortSellingResponse

    /**
     * startNum and endNum are passed through unchanged to select the slice of holders returned.
     */
    @GET("stock/getStockHolding")
    suspend fun getStockHolder(@Query("code") stockCode: String,
                               @Query("startNum") startNum: Int,
                               @Query("endNum") endNum: Int): List<StockHolding>

    @GET("stock/stockdata")
    fun getStockDataList(
        @Query("code") code: String,
        @Query("groupId") groupId: String,
        @Query("includeChart") isIncludeChart: Boolean,
        @Query("clientKey") key: String,
        @Query("brief") brief: Boolean,
    ): Call<StockDataListResponse>

}
