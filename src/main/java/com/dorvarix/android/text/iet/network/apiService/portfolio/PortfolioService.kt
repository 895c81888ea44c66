/*
 * Declares stock news and portfolio calls under the stock/ and pofolio/ paths, resolved against
 * the base URL. The portfolio operations mirror those in PortfolioFinanceService, but here every
 * argument goes in the query string instead of headers. Two overloads of getStockRelatedArticle
 * take their address through @Url and differ only in the extra code parameter.
 */
package com.dorvarix.android.text.iet.network.apiService.portfolio

import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.portfolio.AddPortfolioStock
import com.dorvarix.android.text.iet.model.portfolio.UploadPortfolio
import com.dorvarix.android.text.iet.model.stock.StockInfoList
import com.dorvarix.android.text.iet.model.stock.StockPriorityDetail
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface PortfolioService {

    /**
     * The stock codes are joined into one stockcodes query value by the caller, and the response
     * is a list of menu tabs.
     */
    @GET("stock/stockNewslist")
    suspend fun getStockRelatedMenu(@Query("stockcodes") stockCodes: String): List<MenuTab>


    /**
     * The url may already carry query parameters, and Retrofit appends page to them.
     */
    @GET
    suspend fun getStockRelatedArticle(@Url url: String, @Query("page") page: Int): ArticleListing

    /**
     * Same as the overload above, but it also adds a code query for filtering by stocks.
     */
    @GET
    suspend fun getStockRelatedArticle(@Url url: String, @Query("code") codeList: String, @Query("page") page: Int): ArticleListing

    @POST("pofolio/uploadPortfolioList")
    suspend fun uploadPortfolioList(@Body portfolioList: UploadPortfolio): String

    /**
     * Unlike the header-based service, portfolioName is URL-encoded as a query parameter, so
     * characters outside ASCII are allowed.
     */
    @POST("pofolio/addNewPortfolio2")
    suspend fun addNewPortfolio(
            @Query("portfolioName") portfolioName: String,
            @Query("groupId") groupId: String): String

    /**
     * The status value goes out as the query name stauts, matching the server's parameter name.
     */
    @POST("pofolio/addPortfolioStock2")
    suspend fun addPortfolioStock(
            @Query("portfolioId") portfolioId: Int,
            @Query("stockId") stockId: String,
            @Query("date") date: String,
            @Query("buyingPrice") buyingPrice: Int,
            @Query("numOfSharesBought") numOfSharesBought: Int,
            @Query("stauts") status: Int
    ): AddPortfolioStock

    @POST("pofolio/deletePortfolioStock")
    suspend fun deletePortfolioStock(
            @Query("recordId") recordId: Int,
            @Query("stockId") stockId: Int
    ): String

    @POST("pofolio/changePortfolioName")
    suspend fun changePortfolioName(
            @Query("portfolioId") portfolioId: Int,
            @Query("portfolioName") portfolioName: String
    ): String

    @POST("pofolio/deletePortfolio")
    suspend fun deletePortfolio(
            @Query("portfolioId") portfolioId: Int,
            @Query("portfolioName") portfolioName: String
    ): String

    @POST("pofolio/updatePortfolioOrder")
    suspend fun updatePortfolioOrder(
            @Query("portfolioId") portfolioId: Int,
            @Query("order") newOrder: Int
    ): String


    /**
     * The whole code list is one query value, for example code=00001,00005 if the caller joins
     * codes with commas.
     */
    @POST("pofolio/getStocksInfo")
    suspend fun getStockInfo(@Query("code") codeList: String, @Query("groupId") groupId: String): StockInfoList

    @POST("pofolio/updateStockOrder")
    suspend fun updateStockOrder(
            @Query("portfolioId") portfolioId: Int,
            @Query("recordId") recordId: Int,
            @Query("order") newOrder: Int
    ): String

    /**
     * The stockId argument is sent under the query name code.
     */
    @POST("pofolio/getPortfolioStockDetails")
    suspend fun getPortfolioStockDetail(@Query("code") stockId: String): StockPriorityDetail

}
