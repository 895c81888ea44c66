/*
 * Groups an order's delivery option, pickup period, receiver and tracking number.
 */
package com.dorvarix.android.text.iet.model.loyalty.oder

data class DeliveryInfo(
    val option: String,
    val pickupPeriod: PickupPeriod,
    val receiver: Receiver,
    val trackingNumber: String
)
