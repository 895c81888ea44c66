/*
 * Holds three Boolean flags that Gson maps from hyphenated JSON keys; the community flag defaults
 * to true, while the other two default to false.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class ReleaseInfo(
    @SerializedName("hide-sensitive-function")
    var hideSensitiveFunction: Boolean = false,
    @SerializedName("hide-cmty-sensitive-function")
    var hideCmtySensitiveFunction: Boolean = true,
    @SerializedName("hide-nc-function")
    var hideNCFunction: Boolean = false
)
