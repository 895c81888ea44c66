/*
 * Describes the version-check payload; SerializedName maps snake_case JSON keys onto the camelCase
 * properties.
 */
package com.dorvarix.android.text.iet.model.checkVersion

import com.google.gson.annotations.SerializedName

data class CheckVersionData(
    @SerializedName("app_version") val appVersion: String = "",
    val os: String = "",
    @SerializedName("hide_sensitive_function") val hideSensitiveFunction: Int? = null,
    @SerializedName("hide_cmty_sensitive_function") val hideCmtySensitiveFunction: Int? = null,
    @SerializedName("hide_nc_function") val hideNCFunction: Int? = null,
    val env: String = "",
)
