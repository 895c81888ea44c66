/*
 * Holds one product's detail-screen data immutably: points as strings, an image list, selectable
 * term options and attached LoyaltyMissionItem entries.
 */
package com.dorvarix.android.text.iet.ui.loyalty.displayModel

import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem

/**
 * Callers must supply id, title, brand, images, terms, description, publicDate and
 * hideAvailableStocks; other fields default to empty strings, zero, false, NORMAL or an empty
 * list.
 */
data class ProductDetailDisplayModel(
    val productId:Int,
    val productTitle:String,
    val productBrand:String,
    val productRequirePoint:String = "",
    val productOriginalPoint:String="",
    val productPromotionLabel:String="",
    val productImage:List<String>,
    val productTerm:List<TermOptionDisplayModel>,
    val productDesc:String,
    val available:Int=0,
    val maxPurchasePerUser:Int = 0,
    val isCoupon:Boolean = false,
    val publicDate :String,
    val productStatus: ProductStatus = ProductStatus.NORMAL,
    val itemMissionList: List<LoyaltyMissionItem> = listOf(),
    val isUnlimitedNumberOfCoupons :Boolean = false,
    val hideAvailableStocks :Boolean
)
