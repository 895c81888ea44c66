/*
 * Carries one string payload and inherits ApiResult's default status, message and error fields.
 */
package com.dorvarix.android.text.iet.model

data class CommonAPIResponse(val data: String): ApiResult()
