/*
 * Pairs a token string with a numeric exp value, defaulting to empty and zero.
 */
package com.dorvarix.android.text.iet.model.authorization

data class JWTData(
    val token: String = "",
    val exp: Long = 0
)
