package com.dorvarix.android.text.iet.model.loyalty.oder

/**
 * The reply to a submitted order: its status ("success" when placed) and the new order's id.
 */
data class LoyaltySubmitOder(
    val status: String = "",
    val orderId: String = ""
)
