/*
 * Backs the coupon detail screen. getCouponDetail fetches one coupon on the IO dispatcher, maps it
 * to an ECouponDetailDisplayModel, and posts it with its tag list. useCouponCode later redeems the
 * coupon and posts the outcome to userCouponResult. Redemption reads the coupon posted by the
 * detail load, so that load must finish first. termsList is written by both getTerms and the
 * detail load, and whichever posts last decides what the screen shows. Failures while fetching or
 * mapping post nothing, leaving every LiveData as it was.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyResultStatus
import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ECouponDetailDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.CouponStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class MyEcouponDetailViewModel @Inject constructor(private val loyaltyRepo: LoyaltyRepo) :
    LoyaltyViewModel(loyaltyRepo) {

    /**
     * Starts as Loading and changes only when useCouponCode posts a Success or an Error.
     */
    val userCouponResult = MutableLiveData<Result<LoyaltyResultStatus>>(Result.Loading)

    /**
     * Starts empty and is filled either by getTerms with a fixed list or by getCouponDetail with
     * the coupon's tags.
     */
    val termsList: MutableLiveData<List<TermOptionDisplayModel>> = MutableLiveData(listOf())

    private val _coupon = MutableLiveData<ECouponDetailDisplayModel>()
    val coupon: MutableLiveData<ECouponDetailDisplayModel> = _coupon

    fun getTerms() {
        val currentTermsList = listOf(
            TermOptionDisplayModel("健康產品", false),
            TermOptionDisplayModel("美容", false),
            TermOptionDisplayModel("健康產品", false),
            TermOptionDisplayModel("健康產品", false),
            TermOptionDisplayModel("美容", false),
            TermOptionDisplayModel("健康產品", false),
            TermOptionDisplayModel("美容", false)
        )

        termsList.postValue(currentTermsList)
    }

    fun getCouponDetail(couponId: Int) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val coupons = try {
                getCoupons(couponId)
            } catch (e: Exception) {
                return@launch
            }

            try {
                val item = coupons.item
                // Matching ignores case, so "EXPIRED" maps to Expired, while any unrecognised
                // status word falls through to Redeemed.
                val couponStatus = when {
                    item.status.equals("normal", true) -> CouponStatus.NORMAL
                    item.status.equals("expired", true) -> CouponStatus.Expired
                    else -> CouponStatus.Redeemed
                }

                // Null tags give an empty list, and each tag becomes an unselected option that
                // keeps its id.
                val brandTerms = item.tags?.map {
                    TermOptionDisplayModel(it.name, false, it.id)
                } ?: emptyList()

                // Missing price or original-price objects, or missing points, become empty strings
                // instead of failing. Any exception thrown while building this is caught below and
                // posts nothing.
                val detail = ECouponDetailDisplayModel(
                    couponId = item.id.toInt(),
                    couponTitle = item.name,
                    couponBrand = item.brand,
                    couponRequirePoint = item.price?.point?.toString() ?: "",
                    couponOriginalPrice = item.originalPrice?.point?.toString() ?: "",
                    couponImage = item.cover,
                    couponTerm = brandTerms,
                    couponDesc = item.description,
                    term = item.terms,
                    code = item.code,
                    couponStatus = couponStatus,
                    redeemURL = item.redeemURL
                )
                termsList.postValue(detail.couponTerm)
                _coupon.postValue(detail)
            } catch (e: Exception) {
                // A malformed coupon leaves the current state unchanged
            }
        }
    }

    fun useCouponCode(couponId: Int) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {

            val result = useCoupon(couponId)
            // Only Success and Failure are handled, and any other result leaves userCouponResult
            // unchanged.
            if (result is ApiResult.Success) {
                // Uses the last posted coupon. If none has arrived yet, or its URL is null or
                // empty, a successful call is still reported as an Error.
                val redeemURL = coupon.value?.redeemURL
                if (!redeemURL.isNullOrEmpty())
                    userCouponResult.postValue(Result.Success(result.data))
                else
                    userCouponResult.postValue(Result.Error("redeemURL is empty"))
            } else if (result is ApiResult.Failure) {
                userCouponResult.postValue(Result.Error(result.error.message))
            }
        }
    }
}
