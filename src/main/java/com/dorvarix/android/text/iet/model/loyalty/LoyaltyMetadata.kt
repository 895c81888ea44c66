/*
 * Immutable pair of strings; quantity is held as text, not a number.
 */
package com.dorvarix.android.text.iet.model.loyalty

data class LoyaltyMetadata (
    val quantity: String,
    val imageDark: String)
