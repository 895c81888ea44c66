/*
 * Holds a status, a numeric status code and a message, which default to empty strings and zero.
 */
package com.dorvarix.android.text.iet.model.preset

data class SuccessResponse(
    val status: String = "",
    val statusCode: Int = 0,
    val message: String = "",
)
