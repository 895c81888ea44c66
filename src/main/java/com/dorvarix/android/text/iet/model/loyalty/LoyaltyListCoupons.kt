/*
 * One page of coupon items together with its LoyaltyPageInfo paging details.
 */
package com.dorvarix.android.text.iet.model.loyalty

data class LoyaltyListCoupons (
    val items: List<LoyaltyCouponsListItem>,
    val pageInfo: LoyaltyPageInfo)
