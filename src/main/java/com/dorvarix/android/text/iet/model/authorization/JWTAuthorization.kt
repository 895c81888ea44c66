/*
 * Holds an authorization reply's status, message, error and nested token data, each defaulting to
 * zero or empty.
 */
package com.dorvarix.android.text.iet.model.authorization

data class JWTAuthorization(
    val status: Int = 0,
    val message: String = "",
    val error: String = "",
    val data: JWTData = JWTData()
)
