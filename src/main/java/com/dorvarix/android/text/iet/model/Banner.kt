/*
 * Holds one banner that Gson fills from hyphenated JSON keys; every field has a default, so a
 * missing key leaves an empty string.
 */
package com.dorvarix.android.text.iet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Banner(
    @SerializedName("banner-englishName") var englishName: String = "",
    @SerializedName("banner-signatureCode") var signatureCode: String = "",
    @SerializedName("banner-image-url") var imageUrl: String = "",
    @SerializedName("banner-url") var url: String = ""
): Serializable
