/*
 * Describes a banner's name, signature code, image URL and link URL; Gson reads them from
 * hyphenated JSON keys, and Serializable lets the whole object be passed on.
 */
package com.dorvarix.android.text.iet.model.banner

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Banner(
    @SerializedName("banner-englishName")
    var englishName: String = "",
    @SerializedName("banner-signatureCode")
    var signatureCode: String = "",
    @SerializedName("banner-image-url")
    var imageUrl: String = "",
    @SerializedName("banner-url")
    var url: String = ""
): Serializable
