/*
 * Immutable pair of a numeric id and a name, both required.
 */
package com.dorvarix.android.text.iet.model.loyalty

data class LoyaltyTag(val id: Long, val name: String)
