/*
 * Carries one string payload as an ApiResult subtype, with value-based equality.
 */
package com.dorvarix.android.text.iet.model.notification

import com.dorvarix.android.text.iet.model.ApiResult

data class SnsRegister(val data : String) : ApiResult()
