/*
 * Describes a request target read from JSON, whose auth code is stored encrypted and decoded only
 * when requested.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.util.EncryptUtil

data class ViewCount(
    val url: String = "",
    @SerializedName("url_authCode")
    val urlAuthCode: String = "",
    @SerializedName("http_method")
    val httpMethod: String = "",
    val interval: Int = 10
) {
    /**
     * Runs EncryptUtil.decrypt on every call and caches nothing.
     */
    fun getDecryptedAuthCode(): String {
        return EncryptUtil.decrypt(urlAuthCode)
    }
}
