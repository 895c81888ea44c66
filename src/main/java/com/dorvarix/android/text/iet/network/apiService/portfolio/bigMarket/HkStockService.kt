/*
 * Declares the Hong Kong stock screen calls, which fetch the home listing, market ranking, local
 * index and sector groups from relative paths. Most of them are GET calls with query flags.
 */
package com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket

import com.dorvarix.android.text.iet.model.portfolio.HkStockListing
import com.dorvarix.android.text.iet.model.portfolio.SectorGroup
import com.dorvarix.android.text.iet.model.top20.Top20
import com.dorvarix.android.text.iet.network.apiModel.Index
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HkStockService {

    @POST("stock/hk-stock-home-list")
    suspend fun getHkFragmentDetail(): HkStockListing

    @GET("stock/hk-stock-market-ranking")
    suspend fun getTop20HkStock(): List<Top20>

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for setMarket
     * sends no setMarket at all.
     */
    @GET("stock/local-index-forhome")
    suspend fun getHkStockIndex(@Query("includeChart") includeChart: Boolean, @Query("setMarket") setMarket: String?): Index

    /**
     * Both flags are rendered as true or false, and shortByChange is the exact query name the
     * server reads.
     */
    @GET("sector/getAllSectorGroup")
    suspend fun getHkStockAllSectorGroup(@Query("filterFocusSector") filterFocusSector: Boolean, @Query("shortByChange") shortByChange: Boolean): List<SectorGroup>


}
