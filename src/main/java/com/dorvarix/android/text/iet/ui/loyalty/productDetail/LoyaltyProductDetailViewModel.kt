/*
 * Backs a loyalty product detail screen: it loads one product, turns it into a display model with
 * a stock status, and tracks a redeem quantity with its matching point total. getProductItem runs
 * on an IO coroutine and posts product, termsList, delivery options, stores and status.
 * enoughPoint re-checks the user's balance against the product's point price whenever product or
 * userBalanceScores changes. addQty and minQty move redeemQty and requirePoint together, reading
 * the current product. checkout chains cart calls in a fixed order and posts one outcome, while
 * getShareMessage fetches share text for the loaded product.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail

import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.text.iet.model.loyalty.LoyaltyResultStatus
import com.dorvarix.android.text.iet.model.loyalty.cart.AddItemToCartBody
import com.dorvarix.android.text.iet.model.loyalty.cart.SubmitOrderBody
import com.dorvarix.android.text.iet.model.loyalty.catalog.Store
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.model.shareMsg.LoyaltyProductMoreDetails
import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductDetailDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductStatus
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.EncodeUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * getProduct, getUserBalance, userBalanceScores, the cart calls and coroutineExceptionHandler are
 * not declared here, so they come from LoyaltyViewModel, which is built with the same loyaltyRepo.
 */
class LoyaltyProductDetailViewModel @Inject constructor(
    private val loyaltyRepo: LoyaltyRepo,
    private val shareMsgRepo: ShareMsgRepo
) : LoyaltyViewModel(loyaltyRepo) {

    /**
     * Starts as an empty list, so observers see no terms until a product loads; it is then
     * replaced with the product's tags.
     */
    private val _termsList = MutableLiveData<List<TermOptionDisplayModel>>(emptyList())
    val termsList: MutableLiveData<List<TermOptionDisplayModel>> = _termsList
    /**
     * Has no initial value; addQty, minQty, verifiedEnoughPoint and getShareMessage all read it
     * and fall back to zero, false or no emission while it is null.
     */
    private val _product = MutableLiveData<ProductDetailDisplayModel>()
    val product: MutableLiveData<ProductDetailDisplayModel> = _product

    /**
     * Starts as Loading; checkout only ever posts Success or Error here, and nothing in this class
     * sets it back to Loading.
     */
    val checkoutResult: MutableLiveData<Result<LoyaltyResultStatus>> =
        MutableLiveData(Result.Loading)
    val deliveryOption: MutableLiveData<List<String>> = MutableLiveData(null)
    /**
     * Posted only when the loaded product offers the "store" delivery option, so otherwise it
     * keeps whatever it held before.
     */
    val stores: MutableLiveData<List<Store>> = MutableLiveData(null)
    /**
     * Total points for the current quantity. For example, a unit price of 200 gives 200 after a
     * fresh load, then 400 after one addQty.
     */
    val requirePoint: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Starts at 1, and minQty never takes it below 1.
     */
    val redeemQty: MutableLiveData<Int> = MutableLiveData(1)

    val isCompleteMission: MutableLiveData<Boolean> = MutableLiveData(true)
    val isEnoughPoint: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Because values go out through postValue, they reach observers later on the main thread;
     * while logged out nothing is posted and the last value stays.
     */
    val enoughPoint = MediatorLiveData<Boolean>().apply {// 比較Point，如果sufficient便獲取足夠點數，或則false
        // Sources are attached once, at construction. A value is posted only while logged in.
        addSource(product) {
            if (LoginUtil.isLogin()) postValue(verifiedEnoughPoint())
        }
        addSource(userBalanceScores) {
            if (LoginUtil.isLogin()) postValue(verifiedEnoughPoint())
        }
    }

    val productStatusLiveData = MutableLiveData<ProductStatus>(ProductStatus.Redeemed)

    /**
     * Pass isLoginUpdate = true to refresh after login without resetting the chosen quantity or
     * the point total.
     */
    fun getProductItem(productId: Int, isLoginUpdate: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            getProduct(productId).item.apply {
                // Quantity 5 with available null gives Redeemed. Quantity and available both null
                // give NORMAL or COMING_SOON, because null != 0 holds. Available 0 gives Redeemed.
                val status = if ((this.quantity ?: 0L) > 0L && this.available == null) {
                    ProductStatus.Redeemed
                } else if (this.available?.toInt() != 0) {
                    if (this.isUpcoming == true)
                        ProductStatus.COMING_SOON
                    else
                        ProductStatus.NORMAL
                } else {
                    ProductStatus.Redeemed
                }
                productStatusLiveData.postValue(status)

                // A coupon with quantity 0 and available 0 is treated as having 1 left. A null
                // result later falls back to 1 in the display model.
                val available =
                    if (this.isCoupon == true && this.quantity?.toInt() == 0 && this.available?.toInt() == 0) 1 else this.available?.toInt()
                // A coupon with neither quantity nor available set counts as unlimited.
                val isUnlimited =
                    this.isCoupon == true && this.quantity == null && this.available == null


                // Price becomes its point text, a missing original price or label becomes "", the
                // cover comes first among the images, description and terms are joined into one
                // string, and publishStart is reformatted with the Chinese formatter.
                val productDetail = ProductDetailDisplayModel(
                    this.id.toInt(),
                    this.name,
                    this.brand,
                    "${this.price.point}",
                    this.originalPrice?.point?.toString() ?: "",
                    this.promotionLabel ?: "",
                    listOf(this.cover) + this.gallery.orEmpty(),
                    this.tags?.map {
                        // Each tag becomes an unselected term option, keeping its name and id.
                        TermOptionDisplayModel(it.name, false, it.id)
                    } ?: emptyList(),
                    this.description + this.terms,
                    available ?: 1,
                    this.maxPurchasePerUser.toInt(),
                    this.isCoupon,
                    DateUtil.convertDateFormatToNewFormat(
                        this.publishStart,
                        DateUtil.formatterChinese
                    ),
                    status,
                    this.requiredMissions?.map {
                        // Missing mission text fields become "", and the mission point is taken
                        // from its rules.
                        LoyaltyMissionItem(
                            it.id,
                            it.icon,
                            it.iconDark,
                            it.title,
                            it.subTitle ?: "",
                            it.desc ?: "",
                            it.rules.point,
                            it.actionURL ?: "",
                            it.actionText ?: "",
                            it.missionType ?: "",
                            rules = it.rules,
                            progress = it.progress,
                            isAvailable = it.isAvailable
                        )
                    }.orEmpty(), isUnlimitedNumberOfCoupons = isUnlimited,
                    hideAvailableStocks = this.hideAvailableStocks
                )
                deliveryOption.postValue(this.deliveryOptions.orEmpty())
                if (this.deliveryOptions?.contains("store") == true) {
                    this@LoyaltyProductDetailViewModel.stores.postValue(this.stores.orEmpty())
                }
                // Only a fresh load resets the quantity to 1 and sets requirePoint to one unit
                // price.
                if (!isLoginUpdate) {
                    resetRedeemQty()
                    requirePoint.postValue(this.price.point.toInt())
                }
                // Mission completion here mirrors isPurchasable, so null counts as not complete.
                isCompleteMission.postValue(this.isPurchasable == true)
                _termsList.postValue(productDetail.productTerm)
                // Posting product also triggers the enoughPoint recheck.
                _product.postValue(productDetail)
            }
        }
    }

    /**
     * The try/catch only covers starting the coroutine; errors thrown inside it go to
     * coroutineExceptionHandler instead.
     */
    fun getBalance() {
        try {
            viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                if (LoginUtil.isLogin())
                    getUserBalance()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "${e.message}")
        }
    }

    /**
     * Steps up only while the quantity is below the available count, and returns the new quantity.
     * For example, quantity 1, available 3, unit 200 and total 200 return 2 and post 2 and 400. At
     * the limit it returns the current quantity unchanged.
     */
    fun addQty(): Int {
        return if ((this.redeemQty.value ?: 0) < (_product.value?.available ?: 0)) {
            (redeemQty.value?.plus(1) ?: 0).also {
                val price = _product.value?.productRequirePoint?.toInt()
                val calculatedRequirePoint = requirePoint.value?.plus(price ?: 0)
                redeemQty.postValue(it)
                requirePoint.postValue(calculatedRequirePoint ?: 0)
            }
        } else {
            this.redeemQty.value ?: 0
        }
    }

    /**
     * Stops at 1. For example, quantity 2 with a total of 400 and a unit of 200 returns 1 and
     * posts a total of 200.
     */
    fun minQty(): Int {
        return if ((redeemQty.value ?: 0) > 1) {
            (redeemQty.value?.minus(1) ?: 0).also {
                val price = _product.value?.productRequirePoint?.toInt()
                val calculatedRequirePoint = requirePoint.value?.minus(price ?: 0)
                requirePoint.postValue(calculatedRequirePoint ?: 0)
                redeemQty.postValue(it)
            }
        } else {
            redeemQty.value ?: 0
        }
    }

    private fun resetRedeemQty() {
        redeemQty.postValue(1)
    }

    /**
     * Runs initialize, add item and checkout in that order, and for coupons a final submit order.
     * Each step counts only if the call returns Success and its status equals "success", ignoring
     * case; the first step that fails posts Error with its status text or error message and stops
     * the chain.
     */
    fun checkout(productId: Int, qty: Int, isCoupon: Boolean) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            when (val initCartResult = initializeCart()) {
                is ApiResult.Success -> {
                    // 使用initCartResult.data获取成功时的数据
                    if (initCartResult.data.status.equals("success", true)) {
                        when (val addItemCartResult = addItemToCart(
                            AddItemToCartBody(productId, qty)
                        )) {
                            is ApiResult.Success -> {
                                if (addItemCartResult.data.status.equals("success", true)) {
                                    when (val checkOutCartResult = checkoutCart()) {
                                        is ApiResult.Success -> {
                                            if (checkOutCartResult.data.status.equals(
                                                    "success",
                                                    true
                                                )
                                            ) {
                                                // Only coupons need the extra submitOrder step, sent
                                                // with a default body.
                                                if (isCoupon) {
                                                    when (val submitOrderResult =
                                                        submitOrder(SubmitOrderBody())) {
                                                        is ApiResult.Success -> {
                                                            // The Success carries the checkout-cart data, not
                                                            // the submit-order response.
                                                            checkoutResult.postValue(
                                                                Result.Success(
                                                                    checkOutCartResult.data
                                                                )
                                                            )
                                                            // After a successful checkout the quantity goes back
                                                            // to 1.
                                                            resetRedeemQty()
                                                        }

                                                        is ApiResult.Failure -> {
                                                            checkoutResult.postValue(
                                                                Result.Error(
                                                                    submitOrderResult.error.message
                                                                )
                                                            )
                                                        }
                                                    }
                                                } else {
                                                    checkoutResult.postValue(
                                                        Result.Success(
                                                            checkOutCartResult.data
                                                        )
                                                    )
                                                    resetRedeemQty()
                                                }
                                            } else {
                                                checkoutResult.postValue(
                                                    Result.Error(
                                                        checkOutCartResult.data.status.toString()
                                                    )
                                                )
                                            }
                                        }

                                        is ApiResult.Failure -> {
                                            // 使用checkOutCartResult.error获取失败时的错误信息
                                            checkoutResult.postValue(
                                                Result.Error(
                                                    checkOutCartResult.error.message
                                                )
                                            )
                                        }


                                    }
                                } else {
                                    checkoutResult.postValue(
                                        Result.Error(
                                            addItemCartResult.data.status.toString()
                                        )
                                    )
                                }
                            }

                            is ApiResult.Failure -> {
                                checkoutResult.postValue(
                                    Result.Error(
                                        addItemCartResult.error.message
                                    )
                                )
                            }
                        }
                    } else {
                        checkoutResult.postValue(Result.Error(initCartResult.data.status.toString()))
                    }
                }

                is ApiResult.Failure -> {
                    // 使用initCartResult.error获取失败时的错误信息
                    checkoutResult.postValue(Result.Error(initCartResult.error.message))

                }
            }

        }
    }

    /**
     * Parses the balance string and compares it with the product's point price. A null product, an
     * empty balance, a parse failure or a null price (the !! throws inside runCatching) all give
     * false. For example, "150" against "200" gives false.
     */
    private fun verifiedEnoughPoint() =
        userBalanceScores.value.let { point ->
            val isEnough =
                if (_product.value != null) {
                    if (!point.isNullOrEmpty())
                        runCatching {
                            point.toInt() >= _product.value!!.productRequirePoint!!.toInt()
                        }.getOrDefault(false)
                    else
                        false
                } else
                    false
            return@let isEnough
        }


    /**
     * A cold flow: each collect calls the share repository again. It emits nothing when no product
     * is loaded.
     */
    fun getShareMessage(pageId : String): Flow<String> = flow {
        try {
            Log.d("getShareMsg", product.value.toString())

            if (product.value != null) {

                Log.d("productNameEncode", EncodeUtil.escapeUnicode(product.value?.productTitle ?: ""))

                // The title is passed through escapeUnicode, and the id is sent as text.
                val productDetail = LoyaltyProductMoreDetails(EncodeUtil.escapeUnicode(product.value?.productTitle ?: ""),product.value?.productId.toString())


                val obtainedResult = shareMsgRepo.getLoyaltyProductShareMsg(pageId, productDetail)


                Log.d("obtainedResult", obtainedResult.toString())


                // If any part of the nested response is missing, the flow emits an empty string
                // rather than nothing.
                var obtainedShareMsg: String = obtainedResult?.data?.sharing?.app?.android?.shareMsgContent ?: ""
                Log.d("obtainedShareMsg", obtainedShareMsg)

                emit(obtainedShareMsg)
            }
        } catch (e: Exception) {
            // Any exception is only printed, so the flow completes without emitting.
            e.printStackTrace()
        }
    }



}
