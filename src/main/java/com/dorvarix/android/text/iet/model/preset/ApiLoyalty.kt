/*
 * Gson model for the hyphenated "end-point" and "client-key" keys, both defaulting to empty
 * strings.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class ApiLoyalty(
    @SerializedName("end-point")
    var endPoint: String = "",
    @SerializedName("client-key")
    var clientKey: String = ""
)
