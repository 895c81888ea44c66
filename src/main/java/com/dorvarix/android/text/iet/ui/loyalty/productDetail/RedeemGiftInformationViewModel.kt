/*
 * Collects a gift redemption form and submits it as an order on the IO dispatcher. The outcome
 * goes into redeemResult, which starts as Loading and becomes Success with the returned order or
 * Error with the failure's message.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.loyalty.cart.SubmitOrderBody
import com.dorvarix.android.text.iet.model.loyalty.oder.LoyaltySubmitOder
import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedeemGiftInformationViewModel @Inject constructor(
    private val loyaltyRepo: LoyaltyRepo
) : LoyaltyViewModel(loyaltyRepo) {

    /**
     * Default only; submitInfoOrder takes its own deliveryOption and does not read this.
     */
    val selectedDelivery = MutableLiveData("pickup")
    /**
     * Not reset to Loading when a new submission starts.
     */
    val redeemResult = MutableLiveData<Result<LoyaltySubmitOder>>(Result.Loading)
    val productId=MutableLiveData<String>();
    val productTitle=MutableLiveData<String>();

    fun submitInfoOrder(
        email: String,
        hkId: String,
        name: String,
        phone: String,
        address: String?,
        deliveryOption : String
    ) {
        // Runs off the main thread, hence postValue below.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // A null or empty address is sent as null; any other value passes through unchanged.
            val orderResult = submitOrder(
                SubmitOrderBody(
                    email,
                    hkId,
                    name,
                    phone,
                    deliveryOption,
                    address.takeUnless { it.isNullOrEmpty() }
                )
            )
            // Failure keeps only the error's message.
            when (orderResult) {
                is ApiResult.Success -> redeemResult.postValue(Result.Success(orderResult.data))
                is ApiResult.Failure -> redeemResult.postValue(Result.Error(orderResult.error.message))
            }
        }
    }
}
