/*
 * Holds balance and reserved counts plus a string-keyed map of Long values.
 */
package com.dorvarix.android.text.iet.model.loyalty.user

data class LoyaltyUserBalance(
    val balance: Long,
    val expiry: Map<String, Long>,
    val reserved: Long
)
