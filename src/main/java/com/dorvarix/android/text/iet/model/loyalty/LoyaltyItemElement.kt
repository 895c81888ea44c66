/*
 * Immutable loyalty product entry with current and original LoyaltyPrice plus quantity.
 */
package com.dorvarix.android.text.iet.model.loyalty

data class LoyaltyItemElement (
    val deliverable: Boolean,
    val image: String,
    val name: String,
    val price: LoyaltyPrice,
    val originalPrice: LoyaltyPrice,
    val productID: Long,
    val quantity: Long)
