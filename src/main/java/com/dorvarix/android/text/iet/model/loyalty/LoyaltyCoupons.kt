/*
 * Wraps exactly one coupon detail record under the item field.
 */
package com.dorvarix.android.text.iet.model.loyalty

data class LoyaltyCoupons(
    val item: LoyaltyCouponsItem
)
