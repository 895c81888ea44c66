package com.dorvarix.android.text.iet.model.appStart

import com.google.gson.annotations.SerializedName

/**
 * One entry of the endpoint map: its URL, the API key some services need (kept encrypted, as the
 * server sends it) and the hash that tells whether the content behind it changed.
 */
data class APIUrlKey(
    val url: String = "",
    val key: String = "",
    @SerializedName("hash_value")
    val hashValue: String = ""
)
