/*
 * Immutable price holding two Long amounts, hkd and point.
 */
package com.dorvarix.android.text.iet.model.loyalty

data class LoyaltyPrice (
    val hkd: Long,
    val point: Long)
