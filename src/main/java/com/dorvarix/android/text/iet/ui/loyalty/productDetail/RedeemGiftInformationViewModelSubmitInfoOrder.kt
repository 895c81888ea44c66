/*
 * Builds a SubmitOrderBody from the redemption form fields, calls the view model's submitOrder,
 * and publishes the outcome to redeemResult. postValue can be called from any thread.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail

import com.dorvarix.android.text.iet.model.loyalty.cart.SubmitOrderBody
import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.network.apiModel.Result

suspend fun RedeemGiftInformationViewModel.submitInfoOrderBody(
    address: String?,
    email:String,
    hkId:String,
    name:String,
    phone:String,
    deliveryOption: String
){
    // A null address and an empty address both become null in the body.
    val addressNullCheck = if(address!=null && address?.isNotEmpty()==true){
        address
    }else {
        null
    }
    val body = SubmitOrderBody(
        email,hkId,name,phone,
        deliveryOption,addressNullCheck
    )
    val result = submitOrder(body)
    // Any ApiResult that is neither Success nor Failure posts nothing.
    if (result is ApiResult.Success){
        redeemResult.postValue(Result.Success(result.data))
    }else if (result is ApiResult.Failure){
        redeemResult.postValue(Result.Error(result.error.message))
    }
}
