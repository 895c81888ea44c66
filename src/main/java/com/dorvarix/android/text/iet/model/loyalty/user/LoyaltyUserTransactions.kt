/*
 * Pairs a mutable, reassignable list of transaction items with its page info.
 */
package com.dorvarix.android.text.iet.model.loyalty.user

import com.dorvarix.android.text.iet.model.loyalty.LoyaltyPageInfo

data class LoyaltyUserTransactions(
    var items: MutableList<LoyaltyUserTransactionsItem>,
    val pageInfo: LoyaltyPageInfo
)
