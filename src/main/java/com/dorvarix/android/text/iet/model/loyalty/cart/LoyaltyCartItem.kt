/*
 * A cart's line items, total price, owner id, expiry and checkout flag; every field is required,
 * with no defaults.
 */
package com.dorvarix.android.text.iet.model.loyalty.cart

import com.dorvarix.android.text.iet.model.loyalty.LoyaltyItemElement
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyPrice

data class LoyaltyCartItem(
    val expiredAt: String,
    val id: String,
    val isCheckingOut: Boolean,
    val items: List<LoyaltyItemElement>,
    val totalPrice: LoyaltyPrice,
    val userID: String
)
