/*
 * Pairs a date string with a point count; both have defaults.
 */
package com.dorvarix.android.text.iet.model.loyalty.user

data class Expiry(
    var date: String = "",
    var points: Long = 0
)
