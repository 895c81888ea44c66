/*
 * Declares POST calls to the finance service portfolio endpoints, with fixed paths resolved
 * against the Retrofit base URL. Most calls pass their arguments as HTTP headers instead of query
 * parameters or bodies, and Retrofit converts Int values to text with toString. Most return the
 * raw response as a String, so callers interpret any result codes themselves. The two alert calls
 * near the end are different: their paths come from PORTFOLIO_STOCK_ALERT_PREFIX, and they use a
 * query parameter and a body instead of headers.
 */
package com.dorvarix.android.text.iet.network.apiService.portfolio

import com.dorvarix.android.text.iet.model.portfolio.AddPortfolioStock
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.portfolio.StockAlertBody
import com.dorvarix.android.text.iet.model.portfolio.StockAlertResponse
import com.dorvarix.android.text.iet.model.portfolio.UpdateAllAlertResponse
import com.dorvarix.android.text.iet.model.portfolio.UpdatePortfolioResponse
import com.dorvarix.android.text.iet.model.portfolio.UploadPortfolio
import com.dorvarix.android.text.iet.model.stock.StockInfoList
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PortfolioFinanceService {

    /**
     * Takes no arguments, and the JSON array is decoded directly into a list of Portfolio.
     */
    @POST("iet-textapp/finance-service/portfolio/getPortfolioList")
    suspend fun getPortfolioList(): List<Portfolio>

    @POST("iet-textapp/finance-service/portfolio/uploadPortfolioList")
    suspend fun uploadPortfolioList(@Body portfolioList: UploadPortfolio): String

    /**
     * Because the portfolio name travels as a header, OkHttp checks its characters before sending,
     * and a value it rejects fails the call with an exception instead of reaching the server.
     */
    @POST("iet-textapp/finance-service/portfolio/addNewPortfolio")
    suspend fun addNewPortfolio(
            @Header("portfolioName") portfolioName: String,
            @Header("groupId") groupId: String): String

    /**
     * The status value is sent under the header name stauts, which is the name the server
     * receives. Changing it on one side only would drop the value.
     */
    @POST("iet-textapp/finance-service/portfolio/addPortfolioStock")
    suspend fun addPortfolioStock(
            @Header("portfolioId") portfolioId: Int,
            @Header("stockId") stockId: String,
            @Header("date") date: String,
            @Header("buyingPrice") buyingPrice: Int,
            @Header("numOfSharesBought") numOfSharesBought: Int,
            @Header("stauts") status: Int
    ): AddPortfolioStock

    /**
     * Unlike updatePortfolioStock, stockId is an Int here, so callers must convert string stock
     * codes first.
     */
    @POST("iet-textapp/finance-service/portfolio/deletePortfolioStock")
    suspend fun deletePortfolioStock(
            @Header("recordId") recordId: Int,
            @Header("stockId") stockId: Int
    ): String

    @POST("iet-textapp/finance-service/portfolio/changePortfolioName")
    suspend fun changePortfolioName(
            @Header("portfolioId") portfolioId: Int,
            @Header("portfolioName") portfolioName: String
    ): String

    @POST("iet-textapp/finance-service/portfolio/deletePortfolio")
    suspend fun deletePortfolio(
            @Header("portfolioId") portfolioId: Int,
            @Header("portfolioName") portfolioName: String
    ): String

    @POST("iet-textapp/finance-service/portfolio/updatePortfolioOrder")
    suspend fun updatePortfolioOrder(
            @Header("portfolioId") portfolioId: Int,
            @Header("order") newOrder: Int
    ): String

    /**
     * Every field is a String, so the caller chooses the text format of prices, dates and share
     * counts. The action header selects the kind of update the server applies.
     */
    @POST("iet-textapp/finance-service/portfolio/updatePortfolioStock")
    suspend fun updatePortfolioStock(
            @Header("recordId") recordId: String,
            @Header("buyingPrice") buyingPrice: String,
            @Header("date") date: String,
            @Header("stockId") stockId: String,
            @Header("numOfSharesBought") numOfSharesBought: String,
            @Header("action") action: String,
            @Header("currency") currency: String
    ): UpdatePortfolioResponse

    /**
     * All stock codes share the single code header value, so the caller joins them into one string
     * before the call.
     */
    @POST("iet-textapp/finance-service/portfolio/getStocksInfo")
    suspend fun getStockInfo(@Header("code") codeList: String, @Header("groupId") groupId: String): StockInfoList


    /**
     * A single record is moved by portfolioId plus recordId, and newOrder is sent as its decimal
     * text.
     */
    @POST("iet-textapp/finance-service/portfolio/updateStockOrder")
    suspend fun updateStockOrder(
            @Header("portfolioId") portfolioId: Int,
            @Header("recordId") recordId: Int,
            @Header("order") newOrder: Int
    ): String

    /**
     * The annotation path is joined at compile time, giving
     * iet-app/text-api-iet-v5/notification/pricereach/getStockAllAlertInfo. This works only
     * because the prefix is a const val.
     */
    @POST(PORTFOLIO_STOCK_ALERT_PREFIX + "getStockAllAlertInfo")
    suspend fun getAllAlertInfo(@Query("stockId") stockId: String): StockAlertResponse

    /**
     * The alert settings go in a converted body, not in headers.
     */
    @POST(PORTFOLIO_STOCK_ALERT_PREFIX + "updateStockAllAlertInfo")
    suspend fun updateAllAlertInfo(@Body body: StockAlertBody): UpdateAllAlertResponse

}
