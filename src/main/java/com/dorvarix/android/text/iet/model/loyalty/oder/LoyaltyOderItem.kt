/*
 * Models one loyalty order as immutable values: completion time as a string, delivery details,
 * item elements, payment status, reference number and total price.
 */
package com.dorvarix.android.text.iet.model.loyalty.oder

import com.dorvarix.android.text.iet.model.loyalty.LoyaltyItemElement
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyPrice

data class LoyaltyOderItem(
    val completedAt: String,
    val deliveryInfo: DeliveryInfo,
    val items: List<LoyaltyItemElement>,
    val paymentStatus: String,
    val referenceNumber: String,
    val totalPrice: LoyaltyPrice
)
