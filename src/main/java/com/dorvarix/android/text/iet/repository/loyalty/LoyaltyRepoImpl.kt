/*
 * Implements LoyaltyRepo by forwarding each call to LoyaltyService, in two result styles: suspend
 * service calls return their model and let exceptions reach the caller, while Call-returning ones
 * are run with enqueue() and come back as an ApiResult value. getMiddlewareMissionList takes
 * another path: it checks login and the stored loyalty endpoint, serializes the request body with
 * Gson, sends it through JWTUtil, and unwraps the reply's data field into a Result. jwtUtil,
 * loginUtil and preferencesUtils are read only by that method.
 */
package com.dorvarix.android.text.iet.repository.loyalty

import android.content.Context
import com.google.gson.Gson
import com.dorvarix.android.text.iet.model.enqueue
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
import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.network.apiService.loyaltyService.LoyaltyService
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionRequestBody
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil

/**
 * The loyalty service through LoyaltyService, and the mission middleware through the mobile-api
 * (JWT) at the endpoint map's loyalty URL.
 */
class LoyaltyRepoImpl constructor(
    private val loyaltyService: LoyaltyService,
    private val jwtUtil: JWTUtil,
    private val loginUtil: LoginUtil,
    private val preferencesUtils: PreferencesUtils,
    private val context: Context,
) : LoyaltyRepo {

    /**
     * The page size used when a caller of getMissionsList gives only the page.
     */
    private val defaultPageSize = 15

    override suspend fun getMissionCategoryWithDetails(): LoyaltyMissionCategory =
        loyaltyService.getMissionCategoryWithDetails()

    /**
     * Delegates to the two-argument overload; getMissionsList(2) asks for page 2 with size 15.
     */
    override suspend fun getMissionsList(page: Int): LoyaltyMissionsList =
        getMissionsList(page, defaultPageSize)

    /**
     * Throws on failure, as the service's suspend call does.
     */
    override suspend fun getMissionsList(page: Int, size: Int): LoyaltyMissionsList =
        loyaltyService.getMissionsList(page, size)

    /**
     * Runs the Call through enqueue(), so an HTTP or network failure arrives as an ApiResult
     * instead of an exception; a null page or size drops that parameter from the query.
     */
    override suspend fun getMissionsListById(
        page: Int?,
        size: Int?,
        channelId: String,
        sectionId: String,
        contentId: String,
        event: String,
        stockCode: String,
        deepLink: String
    ): ApiResult<LoyaltyMissionsList> =
        loyaltyService.getMissionsListById(page, size, channelId, sectionId, contentId, event, stockCode, deepLink).enqueue()

    /**
     * A null size leaves the page size to the server.
     */
    override suspend fun getProductTags(page: Int, size: Int?): LoyaltyProductTags =
        loyaltyService.getProductTags(page, size)

    /**
     * Throws on failure, unlike the ticket and completion calls below.
     */
    override suspend fun postLoyaltyReferralMissions(): LoyaltyMissionsList =
        loyaltyService.postLoyaltyReferralMissions()

    /**
     * Returned as an ApiResult; the ticket inside is what completeMission needs for the same
     * missionId.
     */
    override suspend fun getMissionsTicket(missionId: String): ApiResult<LoyaltyMissionTicket> =
        loyaltyService.getMissionsTicket(missionId).enqueue()

    /**
     * The ticket should be the one getMissionsTicket gave for this missionId.
     */
    override suspend fun completeMission(missionId: String, ticket: LoyaltyMissionTicket): ApiResult<LoyaltyResultStatus> =
        loyaltyService.completeMission(missionId, ticket).enqueue()

    /**
     * Passes every filter through unchanged; null filters are left out of the query.
     */
    override suspend fun getListProducts(
        page: Int,
        size: Int?,
        tag: String?,
        keyword: String?,
        pickupFrom: String?,
        isCoupon: Boolean?,
        priceFrom: Int?,
        priceTo: Int?,
        sortBy: String?,
        sortOrder: String?
    ): LoyaltyListProduct =
        loyaltyService.getListProducts(page, size, tag, keyword, pickupFrom, isCoupon, priceFrom, priceTo, sortBy, sortOrder)

    /**
     * Throws on failure, as every suspend forward here does.
     */
    override suspend fun getProduct(productId: Int): LoyaltyProduct = loyaltyService.getProduct(productId)

    /**
     * Forwards with no parameters.
     */
    override suspend fun getProductManual(): LoyaltyManualProductList = loyaltyService.getProductManual()

    /**
     * One product's manual by its id.
     */
    override suspend fun getProductManualList(productId: Int): LoyaltyManualProduct =
        loyaltyService.getProductManualList(productId)

    /**
     * The ids must already be joined into one comma-separated string.
     */
    override suspend fun getProductByIds(productIds: String): LoyaltyListProduct =
        loyaltyService.getProductByIds(productIds)

    /**
     * Run with enqueue(), so a refusal comes back as a value.
     */
    override suspend fun initializeCart(): ApiResult<LoyaltyResultStatus> = loyaltyService.initializeCart().enqueue()

    /**
     * Throws on failure, unlike the cart changes.
     */
    override suspend fun getCart(): LoyaltyCart = loyaltyService.getCart()

    /**
     * The body is forwarded unchanged.
     */
    override suspend fun addItemToCart(body: AddItemToCartBody): ApiResult<LoyaltyResultStatus> =
        loyaltyService.addItemToCart(body).enqueue()

    /**
     * Run with enqueue(), so a failure comes back as an ApiResult.
     */
    override suspend fun checkoutCart(): ApiResult<LoyaltyResultStatus> = loyaltyService.checkoutCart().enqueue()

    /**
     * Run with enqueue(); its result carries the submit reply, not a plain status.
     */
    override suspend fun submitOrder(body: SubmitOrderBody): ApiResult<LoyaltySubmitOder> =
        loyaltyService.submitOrder(body).enqueue()

    /**
     * Throws on failure, unlike submitOrder.
     */
    override suspend fun getOrder(oderId: String): LoyaltyOder = loyaltyService.getOrder(oderId)

    /**
     * POSTs the request body to {loyalty}/mission/list with page and size as query parameters; a
     * guest, a missing loyalty endpoint or an unreadable reply gives a failure.
     */
    override suspend fun getMiddlewareMissionList(
        page: Int?,
        size: Int?,
        missionRequestBody: MissionRequestBody?
    ): Result<LoyaltyMissionsList> {
        // Checked first, so a guest gets a failure without any network request.
        if (!loginUtil.isLogin()) return Result.failure(Exception("getMiddlewareMissionList: not logged in"))
        // Read on each call, so a changed endpoint map takes effect at once.
        val domain = preferencesUtils.getAPIEndpoint().endpoints.loyalty.url
        // An empty domain fails here instead of building a relative URL such as /mission/list.
        if (domain.isEmpty()) return Result.failure(Exception("getMiddlewareMissionList: no loyalty endpoint"))
        // Only the parameters given are added; page 1 with a null size gives just page=1.
        val queryParams = mutableMapOf<String, String>()
        page?.let { queryParams["page"] = it.toString() }
        size?.let { queryParams["size"] = it.toString() }
        // A null body is replaced by a default MissionRequestBody, so a serialized object is still
        // sent.
        val body = Gson().toJson(missionRequestBody ?: MissionRequestBody())
        // mapCatching turns a JSON parse error or a missing data field into a failure, and passes
        // on the request's own failure as it is.
        return jwtUtil.getEncryptResponseString("$domain/mission/list", "post", body = body, queryParams = queryParams)
            .mapCatching { Gson().fromJson(it, MissionsListReply::class.java).data ?: throw Exception("No missions in the reply") }
    }

    // the mobile-api wraps its payload in data
    private class MissionsListReply(val data: LoyaltyMissionsList?)

    /**
     * Throws on failure.
     */
    override suspend fun getCoupons(id: Int): LoyaltyCoupons = loyaltyService.getCoupons(id)

    /**
     * Only the page is forwarded.
     */
    override suspend fun getCouponsList(page: Int): LoyaltyListCoupons = loyaltyService.getCouponsList(page)

    /**
     * Run with enqueue(), so a refusal to use the coupon comes back as a value.
     */
    override suspend fun useCoupon(couponId: Int): ApiResult<LoyaltyResultStatus> =
        loyaltyService.useCoupon(couponId).enqueue()

    /**
     * Both page and size are passed through.
     */
    override suspend fun getUserTransactions(page: Int, size: Int): LoyaltyUserTransactions =
        loyaltyService.getUserTransactions(page, size)

    /**
     * Throws on failure.
     */
    override suspend fun getUserBalance(): LoyaltyUserBalance = loyaltyService.getUserBalance()
}
