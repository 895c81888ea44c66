/*
 * Describes one transaction: an amount, a creation time string, an id and nested entries.
 */
package com.dorvarix.android.text.iet.model.loyalty.user

import com.dorvarix.android.text.iet.model.loyalty.LoyaltyAmount

data class LoyaltyUserTransactionsItem(
    val amount: LoyaltyAmount,
    val createdAt: String,
    val id: String,
    val items: List<LoyaltyUserTransactionsItemItem>
)
