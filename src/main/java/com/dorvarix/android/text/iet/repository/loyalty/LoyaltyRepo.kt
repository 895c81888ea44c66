/*
 * Declares the loyalty data contract, which covers missions, the product catalog, the cart,
 * orders, coupons and the user's balance and transactions. Every member suspends. Results come
 * back in three styles: plain model objects, models wrapped in ApiResult, or Kotlin's Result for
 * the middleware mission list. Callers must therefore unwrap each call according to its own return
 * type.
 */
package com.dorvarix.android.text.iet.repository.loyalty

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
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionRequestBody

interface LoyaltyRepo {
    suspend fun getMissionCategoryWithDetails(): LoyaltyMissionCategory
    suspend fun getMissionsList(page: Int): LoyaltyMissionsList
    /**
     * This overload differs from the page-only form above by also taking a page size.
     */
    suspend fun getMissionsList(page: Int, size: Int): LoyaltyMissionsList
    /**
     * Only event and stockCode must be given as non-null values. Page and size must be passed but
     * may be null, while the channel, section, content and link filters default to empty strings.
     */
    suspend fun getMissionsListById(
        page: Int?,
        size: Int?,
        channelId: String = "",
        sectionId: String = "",
        contentId: String = "",
        event: String,
        stockCode: String,
        deepLink: String = ""
    ): ApiResult<LoyaltyMissionsList>

    suspend fun getProductTags(page: Int, size: Int?): LoyaltyProductTags
    suspend fun postLoyaltyReferralMissions(): LoyaltyMissionsList
    suspend fun getMissionsTicket(missionId: String): ApiResult<LoyaltyMissionTicket>
    /**
     * The ticket parameter has the type that getMissionsTicket yields inside its ApiResult, so a
     * caller can fetch a ticket for a mission and pass it here.
     */
    suspend fun completeMission(
        missionId: String,
        ticket: LoyaltyMissionTicket
    ): ApiResult<LoyaltyResultStatus>

    /**
     * Only page is required, since every filter and sort argument defaults to null. For example,
     * getListProducts(1) asks for page 1 with no tag, keyword, price range or sorting.
     */
    suspend fun getListProducts(
        page: Int,
        size: Int? = null,
        tag: String? = null,
        keyword: String? = null,
        pickupFrom: String? = null,
        isCoupon: Boolean? = null,
        priceFrom: Int? = null,
        priceTo: Int? = null,
        sortBy: String? = null,
        sortOrder: String? = null
    ): LoyaltyListProduct


    suspend fun getProduct(productId: Int): LoyaltyProduct

    suspend fun getProductManual(): LoyaltyManualProductList

    suspend fun getProductManualList(productId: Int): LoyaltyManualProduct

    /**
     * The ids arrive as a single string rather than a list.
     */
    suspend fun getProductByIds(productIds: String): LoyaltyListProduct

    /**
     * Initializing the cart, adding an item, checking out and submitting an order all wrap their
     * outcome in ApiResult, while getCart returns the cart model directly.
     */
    suspend fun initializeCart(): ApiResult<LoyaltyResultStatus>
    suspend fun getCart(): LoyaltyCart

    suspend fun addItemToCart(body: AddItemToCartBody): ApiResult<LoyaltyResultStatus>

    suspend fun checkoutCart(): ApiResult<LoyaltyResultStatus>

    suspend fun submitOrder(body: SubmitOrderBody): ApiResult<LoyaltySubmitOder>

    suspend fun getOrder(oderId: String): LoyaltyOder

        /**
         * This method returns Kotlin's Result instead of ApiResult, and all three parameters
         * default to null, so it can be called with no arguments.
         */
        suspend fun getMiddlewareMissionList(
            page: Int? = null,
            size: Int? = null,
            missionRequestBody: MissionRequestBody? = null
        ): Result<LoyaltyMissionsList>

    suspend fun getCoupons(id: Int) : LoyaltyCoupons

    suspend fun getCouponsList(page: Int) : LoyaltyListCoupons

    suspend fun useCoupon(couponId: Int) : ApiResult<LoyaltyResultStatus>

    suspend fun getUserTransactions(page: Int, size: Int) : LoyaltyUserTransactions

    suspend fun getUserBalance() : LoyaltyUserBalance
}
