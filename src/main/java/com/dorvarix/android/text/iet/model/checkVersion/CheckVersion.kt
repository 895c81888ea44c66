/*
 * Adds an optional version-check payload to the shared ApiResult response fields.
 */
package com.dorvarix.android.text.iet.model.checkVersion

import com.dorvarix.android.text.iet.model.ApiResult

data class CheckVersion(
    val data: CheckVersionData? = null
): ApiResult()
