/*
 * Mutable product filter state: sorting key, a value range whose upper end may be null, and an
 * e-coupon flag.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList

data class LoyaltyProductFilterDisplayModel(
    var currentSorting: String,
    var filterValueFrom: Int,
    var filterValueTo: Int?,
    var isOnlyECoupon: Boolean?
)
