/*
 * Declares the loyalty service's endpoints as a Retrofit interface: missions and their tickets,
 * the product catalogue and manuals, the cart and orders, coupons, and the member's transactions
 * and balance. Every path sits under iet-textapp/loyalty-service/ and is resolved against the
 * Retrofit's base URL. Suspend methods return the decoded body and throw on an HTTP or network
 * failure. Methods returning Call are not run here; LoyaltyRepoImpl runs them with enqueue() and
 * gets an ApiResult. Completing a mission takes two calls: getMissionsTicket yields a
 * LoyaltyMissionTicket for a mission id, and completeMission posts that ticket back for the same
 * id.
 */
package com.dorvarix.android.text.iet.network.apiService.loyaltyService

import com.dorvarix.android.text.iet.model.loyalty.LoyaltyCoupons
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyListCoupons
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyMissionCategory
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyResultStatus
import com.dorvarix.android.text.iet.model.loyalty.cart.AddItemToCartBody
import com.dorvarix.android.text.iet.model.loyalty.cart.LoyaltyCart
import com.dorvarix.android.text.iet.model.loyalty.cart.SubmitOrderBody
import com.dorvarix.android.text.iet.model.loyalty.catalog.LoyaltyListProduct
import com.dorvarix.android.text.iet.model.loyalty.catalog.LoyaltyManualProduct
import com.dorvarix.android.text.iet.model.loyalty.catalog.LoyaltyManualProductList
import com.dorvarix.android.text.iet.model.loyalty.catalog.LoyaltyProduct
import com.dorvarix.android.text.iet.model.loyalty.catalog.LoyaltyProductTags
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionTicket
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionsList
import com.dorvarix.android.text.iet.model.loyalty.oder.LoyaltyOder
import com.dorvarix.android.text.iet.model.loyalty.oder.LoyaltySubmitOder
import com.dorvarix.android.text.iet.model.loyalty.user.LoyaltyUserBalance
import com.dorvarix.android.text.iet.model.loyalty.user.LoyaltyUserTransactions
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The loyalty service on the LoyaltyRetrofit (base https://textapp.news.example/; LoyaltyInterceptor
 * adds who the member is). Calls whose failures the app handles as values return a Call, which
 * the repository runs with enqueue().
 */
interface LoyaltyService {

    /**
     * Takes no paging parameters, so the reply holds whatever categories the server returns in one
     * response.
     */
    @GET("iet-textapp/loyalty-service/mission/category")
    suspend fun getMissionCategoryWithDetails(): LoyaltyMissionCategory

    /**
     * Both page and size are required here; LoyaltyRepoImpl fills size with its default of 15 when
     * a caller gives only the page.
     */
    @GET("iet-textapp/loyalty-service/mission/list")
    suspend fun getMissionsList(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): LoyaltyMissionsList

    /**
     * Empty ids are sent as empty parameters; the service matches missions to the event.
     */
    @GET("iet-textapp/loyalty-service/mission/list")
    fun getMissionsListById(
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("channel_id") channelId: String,
        @Query("section_id") sectionId: String,
        @Query("content_id") contentId: String,
        @Query("event") event: String,
        @Query("stock_code") stockCode: String,
        @Query("deep_link") deepLink: String,
    ): Call<LoyaltyMissionsList>

    /**
     * A null size is left out of the query by Retrofit, so the request then carries only page.
     */
    @GET("iet-textapp/loyalty-service/catalog/tags")
    suspend fun getProductTags(
        @Query("page") page: Int,
        @Query("size") size: Int?,
    ): LoyaltyProductTags

    /**
     * A POST with no body and no parameters; its reply has the same shape as the mission list.
     */
    @POST("iet-textapp/loyalty-service/mission/referral")
    suspend fun postLoyaltyReferralMissions(): LoyaltyMissionsList

    /**
     * The missionId is placed in the path; the ticket in the reply is the body that
     * completeMission expects for the same mission.
     */
    @POST("iet-textapp/loyalty-service/mission/{missionId}/ticket")
    fun getMissionsTicket(@Path("missionId") missionId: String): Call<LoyaltyMissionTicket>

    /**
     * The ticket is written as the request body by the Retrofit's converter; it should be the one
     * getMissionsTicket returned for this missionId.
     */
    @POST("iet-textapp/loyalty-service/mission/{missionId}/complete")
    fun completeMission(
        @Path("missionId") missionId: String,
        @Body ticket: LoyaltyMissionTicket,
    ): Call<LoyaltyResultStatus>

    /**
     * Each null filter is dropped from the query, so a call with only page set lists products
     * unfiltered; isCoupon goes out as true or false and prices as whole numbers.
     */
    @GET("iet-textapp/loyalty-service/catalog/products")
    suspend fun getListProducts(
        @Query("page") page: Int,
        @Query("size") size: Int?,
        @Query("tag") tag: String?,
        @Query("keyword") keyword: String?,
        @Query("pickup_from") pickupFrom: String?,
        @Query("is_coupon") isCoupon: Boolean?,
        @Query("price_from") priceFrom: Int?,
        @Query("price_to") priceTo: Int?,
        @Query("sort_by") sortBy: String?,
        @Query("sort_order") sortOrder: String?,
    ): LoyaltyListProduct

    /**
     * The product id is an Int placed in the path, unlike the String ids of missions and orders.
     */
    @GET("iet-textapp/loyalty-service/catalog/products/{productId}")
    suspend fun getProduct(@Path("productId") productId: Int): LoyaltyProduct

    /**
     * The list of product manuals, with no paging.
     */
    @GET("iet-textapp/loyalty-service/catalog/manual")
    suspend fun getProductManual(): LoyaltyManualProductList

    /**
     * The manual of one product, by its Int id in the path.
     */
    @GET("iet-textapp/loyalty-service/catalog/manual/{productId}")
    suspend fun getProductManualList(@Path("productId") productId: Int): LoyaltyManualProduct

    /**
     * productIds is one comma-separated string.
     */
    @GET("iet-textapp/loyalty-service/catalog/products")
    suspend fun getProductByIds(@Query("ids") productIds: String): LoyaltyListProduct

    /**
     * A POST with no body; the outcome comes back through the Call as a LoyaltyResultStatus.
     */
    @POST("iet-textapp/loyalty-service/cart/initialize")
    fun initializeCart(): Call<LoyaltyResultStatus>

    /**
     * Suspends and throws on failure, unlike the cart changes around it, which return a Call.
     */
    @GET("iet-textapp/loyalty-service/cart")
    suspend fun getCart(): LoyaltyCart

    /**
     * The item to add is sent as the request body.
     */
    @POST("iet-textapp/loyalty-service/cart/items")
    fun addItemToCart(@Body body: AddItemToCartBody): Call<LoyaltyResultStatus>

    /**
     * A POST with no body, run as a Call like the other cart changes.
     */
    @POST("iet-textapp/loyalty-service/cart/checkout")
    fun checkoutCart(): Call<LoyaltyResultStatus>

    /**
     * The order body is sent as the request body; the reply's type differs from the plain result
     * status of the cart calls.
     */
    @POST("iet-textapp/loyalty-service/order/submit")
    fun submitOrder(@Body body: SubmitOrderBody): Call<LoyaltySubmitOder>

    /**
     * The order id is a String placed in the path.
     */
    @GET("iet-textapp/loyalty-service/order/{orderId}")
    suspend fun getOrder(@Path("orderId") orderId: String): LoyaltyOder

    /**
     * Fetches one coupon by its Int id in the path.
     */
    @GET("iet-textapp/loyalty-service/coupon/{couponId}")
    suspend fun getCoupons(@Path("couponId") id: Int): LoyaltyCoupons

    /**
     * Only the page is sent; the page size is left to the server.
     */
    @GET("iet-textapp/loyalty-service/coupon/list")
    suspend fun getCouponsList(@Query("page") page: Int): LoyaltyListCoupons

    /**
     * Marks the coupon used with a bodiless POST, returned as a Call.
     */
    @POST("iet-textapp/loyalty-service/coupon/{couponId}/use")
    fun useCoupon(@Path("couponId") couponId: Int): Call<LoyaltyResultStatus>

    /**
     * Both page and size are required here.
     */
    @GET("iet-textapp/loyalty-service/user/transactions")
    suspend fun getUserTransactions(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): LoyaltyUserTransactions

    /**
     * The member's balance, with no parameters.
     */
    @GET("iet-textapp/loyalty-service/user/balance")
    suspend fun getUserBalance(): LoyaltyUserBalance
}
