/*
 * Base response holding a status code, message and optional error text, each with a default value.
 */
package com.dorvarix.android.text.iet.model

open class ApiResult(val status: Int = 0, val message: String = "", val error: String? = null)
