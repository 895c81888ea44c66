/*
 * Carries the details of one loyalty coupon: code and code type, redemption window and URL, tags,
 * status, and price against original price; timestamps stay plain strings.
 */
package com.dorvarix.android.text.iet.model.loyalty

data class LoyaltyCouponsItem(
    val id: Long,
    val orderID: String,
    val productID: Long,
    val brand: String,
    val name: String,
    val cover: String,
    val description: String,
    val terms: String,
    val group: String,
    val code: String,
    val codeType: String,
    val purchasedAt: String,
    val redeemStart: String,
    val redeemEnd: String,
    val usedAt: String,
    val tags: List<LoyaltyTag>,
    val status: String,
    val price: LoyaltyPrice,
    val originalPrice: LoyaltyPrice,
    val redeemURL: String
)
