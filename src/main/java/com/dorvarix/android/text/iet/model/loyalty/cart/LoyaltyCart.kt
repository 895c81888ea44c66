/*
 * Wraps a single cart item, which is required and non-null.
 */
package com.dorvarix.android.text.iet.model.loyalty.cart

data class LoyaltyCart(val item: LoyaltyCartItem)
