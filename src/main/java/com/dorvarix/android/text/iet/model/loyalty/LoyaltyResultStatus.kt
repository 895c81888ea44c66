/*
 * Holds a status, duration and expiry, each defaulting to empty or zero.
 */
package com.dorvarix.android.text.iet.model.loyalty

data class LoyaltyResultStatus(val status: String ="", val duration: Int = 0 , val expiredAt: String="")
