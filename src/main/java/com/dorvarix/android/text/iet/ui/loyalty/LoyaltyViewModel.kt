/*
 * Backs the loyalty screens: it forwards points, cart, order, mission, coupon and product requests
 * to LoyaltyRepo and publishes balances, mission items, banners and mission results through
 * LiveData. Most suspend methods return the repository result straight to the caller, while the
 * balance methods and the launched methods post to the LiveData fields. The share-mission flow has
 * a required order: postShareMissions stores the first share mission in missionItem, and
 * getMissionTicket then reads that item, fetches a ticket, completes the mission and posts the
 * outcome to pointResult. Exceptions escaping launched coroutines go to coroutineExceptionHandler,
 * which only logs them.
 */
package com.dorvarix.android.text.iet.ui.loyalty

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.base.livedata.SingleLiveEvent
import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyResultStatus
import com.dorvarix.android.text.iet.model.loyalty.cart.AddItemToCartBody
import com.dorvarix.android.text.iet.model.loyalty.cart.SubmitOrderBody
import com.dorvarix.android.text.iet.model.loyalty.misson.CouponsItem
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionTicket
import com.dorvarix.android.text.iet.model.loyalty.user.Expiry
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.model.shareMsg.LoyaltyReferralMoreDetails
import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionRequestBody

import java.util.ArrayList

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

open class LoyaltyViewModel @Inject constructor(private val loyaltyRepo: LoyaltyRepo, private val shareMsgRepo: ShareMsgRepo? = null, private val mainContentRepo: MainContentRepo? = null) : ViewModel() {

    /**
     * Protected and mutable, so a subclass can change the log tag, and the handler below picks up
     * the new value because it reads TAG when it logs.
     */
    protected var TAG: String = "LoyaltyViewModel"
    private val PROMOTIONAL_BANNER_PREFIX = "iet-app/text-api-iet-v5/ads-list-widget"

    /**
     * Installed on every viewModelScope.launch here, so an exception thrown inside one of those
     * coroutines is logged and the LiveData it would have set keeps its previous value.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(TAG, "Exception:$exception", exception)
        }
    }

    /**** ##### User Balance ##### ****/
    private val _userBalanceScores = MutableLiveData<String>()
    /**
     * This is the same object as _userBalanceScores, so anything that can reach it can also post
     * to it.
     */
    var userBalanceScores: MutableLiveData<String> = _userBalanceScores

    private var _userBalanceRecord = MutableLiveData<ArrayList<Expiry>>()
    val userBalanceRecord: MutableLiveData<ArrayList<Expiry>> = _userBalanceRecord

    /**** ##### Error State ##### ****/
    private var _isError = MutableLiveData<Boolean>().default_(false)
    /**
     * Starts as false through default_, and both balance methods set it to true when they fail. No
     * shown code sets it back to false.
     */
    var isError = _isError

    /**** ##### User Share Data ##### ****/
    private val _loyaltyMissionItems = MutableLiveData<List<CouponsItem>>()
    val loyaltyMissionItems: MutableLiveData<List<CouponsItem>>
        get() = _loyaltyMissionItems


    /**** ##### Promotional Banner ##### ****/
    private val _promotionalBanner = MutableLiveData<List<Banner>>()
    val promotionalBanner: MutableLiveData<List<Banner>>
        get() = _promotionalBanner

    /**** ##### PostShareMissions Data ##### ****/
    private val _missionItem = MutableLiveData<LoyaltyMissionItem>()
    val missionItem: MutableLiveData<LoyaltyMissionItem>
        get() = _missionItem

    /**
     * Receives the outcome of getMissionTicket: Success carries the completion status, and Error
     * carries the server message when one exists.
     */
    private val _pointResult = SingleLiveEvent<Result<LoyaltyResultStatus>>()
    val pointResult: SingleLiveEvent<Result<LoyaltyResultStatus>>
        get() = _pointResult

    /**
     * The posted score adds the reserved points to the balance: a balance of 120 with 30 reserved
     * posts "150". Any exception is caught and raises isError instead.
     */
    suspend fun getUserBalance() {
        try {
            val response = loyaltyRepo.getUserBalance()
            _userBalanceScores.postValue((response.balance + response.reserved).toString())
        } catch (e: Exception) {
            _isError.postValue(true)
            Log.e(TAG, "getUserBalance() error: $e")
        }
    }

    /**
     * Turns the expiry map into a list with one Expiry per key, in the map's iteration order, with
     * each value converted by toLong. An empty map posts an empty list.
     */
    suspend fun getUserBalanceForPointsRecord() {
        try {
            val response = loyaltyRepo.getUserBalance()
            val expiryList: ArrayList<Expiry> = arrayListOf()
            response.expiry.entries.forEach {
                expiryList.add(Expiry(it.key, it.value.toLong()))
            }
            _userBalanceRecord.postValue(expiryList)
        } catch (e: Exception) {
            _isError.postValue(true)
            Log.e(TAG, "getUserBalanceForPointsRecord() error: $e")
        }
    }

    /**
     * This method and the similar ones below return whatever the repository returns. They update
     * no LiveData, so each caller must handle the result and any failure itself.
     */
    suspend fun getUserTransactions(currentPage: Int, totalItems: Int) =
        loyaltyRepo.getUserTransactions(currentPage, totalItems)

    suspend fun getCart() = loyaltyRepo.getCart()

    suspend fun initializeCart() = loyaltyRepo.initializeCart()

    suspend fun addItemToCart(bodyObject: AddItemToCartBody) = loyaltyRepo.addItemToCart(bodyObject)

    suspend fun checkoutCart() = loyaltyRepo.checkoutCart()

    suspend fun getMissionsList(pageNo: Int) = loyaltyRepo.getMissionsList(pageNo)

    suspend fun getMissionsTicket(missionId: String) =
        loyaltyRepo.getMissionsTicket(missionId)

    suspend fun completeMission(missionId: String, body: LoyaltyMissionTicket) =
        loyaltyRepo.completeMission(missionId, body)

    suspend fun getMissionCategoryWithDetails() =
        loyaltyRepo.getMissionCategoryWithDetails()

    suspend fun getCouponsList(pageNo: Int) = loyaltyRepo.getCouponsList(pageNo)

    suspend fun getCoupons(userCouponId: Int) = loyaltyRepo.getCoupons(userCouponId)

    suspend fun useCoupon(userCouponId: Int) = loyaltyRepo.useCoupon(userCouponId)

    suspend fun getOrder(orderId: String) = loyaltyRepo.getOrder(orderId)

    suspend fun submitOrder(body: SubmitOrderBody) = loyaltyRepo.submitOrder(body)

    /**
     * Every filter is nullable and defaults to null, and all of them are forwarded to the
     * repository in the same order.
     */
    suspend fun getListProducts(
        pageNo: Int, perPage: Int?, tag: String? = null,
        keyword: String? = null, pickupFrom: String? = null, isCoupon: Boolean? = null,
        minPoint: Int? = null, maxPoint: Int? = null, orderBy: String? = null,
        orderByFields: String? = null
    ) = loyaltyRepo.getListProducts(
        pageNo, perPage, tag, keyword, pickupFrom, isCoupon,
        minPoint, maxPoint, orderBy, orderByFields
    )

    suspend fun getProduct(productId: Int) = loyaltyRepo.getProduct(productId)

    suspend fun getProductTags(pageNo: Int, perPage: Int?) =
        loyaltyRepo.getProductTags(pageNo, perPage)


    /** For Loyalty Share Feature */
    // set default value
    fun <T> MutableLiveData<T>.default_(initialValue: T) =
        apply { setValue(initialValue) }

    /**
     * The returned items replace loyaltyMissionItems. If the call throws, the handler logs the
     * exception and the list is left unchanged.
     */
    fun postLoyaltyReferralMissions() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = loyaltyRepo.postLoyaltyReferralMissions()
            _loyaltyMissionItems.postValue(response.items)
        }
    }


    /**
     * Get Share Msg Content
     */
    fun getReferralMsg(userId: String, refereePoint: String): Flow<String> = flow {

        // With no ShareMsgRepo, the flow completes without emitting anything, so collectors
        // receive no value at all.
        if (shareMsgRepo != null) {
            val moreDetails = LoyaltyReferralMoreDetails(userId, refereePoint)
            val res = shareMsgRepo.getLoyaltyReferralMsg(moreDetails)
            // A missing field at any level of the response gives an empty string rather than null.
            val obtainedShareMsg = res?.data?.sharing?.app?.android?.shareMsgContent ?: ""

            Log.d("obtainedShareMsg", obtainedShareMsg)

            // Emits the same value that was logged just above.
            emit(res?.data?.sharing?.app?.android?.shareMsgContent ?: "")
        }


    }

    /**
     * Get promotional banner
     */
    fun getPromotionalBanner(pageId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response =
                mainContentRepo?.getAdListWidget(
                    PROMOTIONAL_BANNER_PREFIX,
                    mapOf(),
                    mapOf(Pair("pageId", pageId)),
                    "get"
                )
            // With no `MainContentRepo`, a null response or a failed request, the current banner
            // list is kept.
            response?.let { _promotionalBanner.postValue(it) }
        }
    }

    /**
     *  After Share Missions Done, Call Mission
     */
    fun postShareMissions() {

        viewModelScope.launch(coroutineExceptionHandler) {

            // Asks for missions tied to the "share" event; the two nulls leave the other body
            // fields unset.
            val body = MissionRequestBody(MissionRequestBody.Event("share", null), null, "event")

            // Only the first element of the returned items is used below.
            val res = loyaltyRepo.getMiddlewareMissionList(1, 1, body)

            Log.d(TAG, "postShareMissions result: $res")

            // If the item list is empty, neither loyaltyMissionItems nor missionItem changes, so a
            // later getMissionTicket still works from whatever item was stored before.
            res.onSuccess { res ->
                if (res.items.isNotEmpty()) {
                    _loyaltyMissionItems.postValue(res.items)

                    if(res.items.isNotEmpty()){
                        // Copies the first mission's id, titles, availability and its rules.point
                        // score into the item that getMissionTicket reads.
                        val item
                        = LoyaltyMissionItem(
                            itemId = res.items[0].id,
                            itemTitle = res.items[0].title,
                            itemSubTitle = res.items[0].subTitle,
                            itemScore = res.items[0].rules.point,
                            isAvailable = res.items[0].isAvailable
                        )
                        _missionItem.postValue(item)
                    }
                }
            }

            // A failure is only logged, and observers are not told about it.
            res.onFailure {
                Log.e(TAG, "getMiddlewareMissionList error: $it")
                it.printStackTrace()
            }

        }

    }

    /**
     * This is for get tickets and complete mission for posting
     */
    fun getMissionTicket() {
        // Runs on the IO dispatcher, which is why every result is published with postValue.
        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.IO) {

            val itemData = _missionItem.value
            // missionItem is null until a postShareMissions call has succeeded with at least one
            // item; in that case the error carries no message.
            if(itemData==null){
                _pointResult.postValue(Result.Error())
            }
            else{
                // When the stored mission is not available, nothing is posted, so observers of
                // pointResult get no result at all.
                if (itemData.isAvailable) {
                    when (val result = loyaltyRepo.getMissionsTicket(itemData.itemId)) {

                        is ApiResult.Success -> {
                            val ticketData = result.data

                            // An empty ticket counts as an error, and the mission is not
                            // completed.
                            if (ticketData.ticket.length > 0) {
                                when (val verifyResult = loyaltyRepo.completeMission(itemData.itemId,ticketData) ) {
                                    is ApiResult.Success -> {
                                        // Only the status "success" is reported as Success; any
                                        // other status posts an Error without a message.
                                        if (verifyResult.data.status == "success") {
                                            _pointResult.postValue(Result.Success(verifyResult.data))
                                        } else {
                                            _pointResult.postValue(Result.Error())
                                        }
                                    }
                                    is ApiResult.Failure -> {
                                        // The message from the failed completion request is passed
                                        // on to observers.
                                        _pointResult.postValue(Result.Error(errorMsg = verifyResult.error.message))
                                    }
                                }
                            }
                            else{
                                _pointResult.postValue(Result.Error())
                            }
                        }

                        is ApiResult.Failure -> {
                            // The message from the failed ticket request is passed on, and
                            // completeMission is never called.
                            _pointResult.postValue(Result.Error(errorMsg = result.error.message))
                        }
                    }

                }

            }

        }
    }


}
