/*
 * Describes one nested transaction entry: an image string, metadata and a title, none nullable.
 */
package com.dorvarix.android.text.iet.model.loyalty.user

import com.dorvarix.android.text.iet.model.loyalty.LoyaltyMetadata

data class LoyaltyUserTransactionsItemItem(
    val image: String,
    val metadata: LoyaltyMetadata,
    val title: String
)
