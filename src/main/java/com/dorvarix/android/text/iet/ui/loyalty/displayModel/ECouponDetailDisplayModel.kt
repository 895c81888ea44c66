/*
 * Holds the values for one coupon's detail screen. Points, price and image are kept as strings,
 * couponTerm lists the term options, and couponStatus carries the coupon's CouponStatus.
 */
package com.dorvarix.android.text.iet.ui.loyalty.displayModel

import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.CouponStatus

data class ECouponDetailDisplayModel(
    val couponId : Int,
    val couponTitle : String,
    val couponBrand : String,
    val couponRequirePoint : String,
    val couponOriginalPrice : String,
    val couponImage : String,
    val couponTerm : List<TermOptionDisplayModel>,
    val couponDesc : String,
    val term : String,
    val code : String,
    val couponStatus : CouponStatus,
    val redeemURL: String
)
