/*
 * A coupon summary for lists: the LoyaltyCouponsItem fields minus order ID, description, terms,
 * codes, tags, prices and redeem URL.
 */
package com.dorvarix.android.text.iet.model.loyalty

data class LoyaltyCouponsListItem(
    val id: Long,
    val productID: Long,
    val brand: String,
    val name: String,
    val cover: String,
    val group: String,
    val purchasedAt: String,
    val redeemStart: String,
    val redeemEnd: String,
    val usedAt: String,
    val status: String
)
