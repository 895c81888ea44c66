/*
 * Serializable pair of open-method and deep-link strings read from snake_case JSON keys, both
 * empty by default.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppNavigationAndroid(
    @SerializedName("open_method")
    var openMethod: String = "",
    @SerializedName("deep_link")
    var deepLink: String = ""
):Serializable
