/*
 * Wraps a single loyalty point amount as a Long value.
 */
package com.dorvarix.android.text.iet.model.loyalty

data class LoyaltyAmount(
    val point: Long
)
