/*
 * Holds one coupon row's data, and its equality drives the list adapter's content diff.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponList

data class ECouponDisplayModel(
    val couponId: Int,
    val couponName: String,
    val couponDesc: String,
    val validDate: String,
    val couponImage: String,
    val couponStatus: CouponStatus
)
