/*
 * Generic result that holds a status, a message, an optional error and an optional payload of type
 * T.
 */
package com.dorvarix.android.text.iet.model

data class JwtApiStringResult<T>(val status: Int = 0,
                                 val message: String = "",
                                 val error: String? = null,
                                 val data: T? = null)
