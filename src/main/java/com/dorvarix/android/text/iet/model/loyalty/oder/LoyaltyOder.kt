package com.dorvarix.android.text.iet.model.loyalty.oder

/**
 * One order of the member, as the loyalty service returns it.
 */
data class LoyaltyOder(
    val id: String = "",
    val status: String = "",
    val data: LoyaltyOderItem? = null
)
