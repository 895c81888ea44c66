/*
 * Gson maps the hyphenated JSON keys onto four nullable banner strings.
 */
package com.dorvarix.android.text.iet.model

import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null can still override the empty-string defaults.
 */
data class PaidZoneBanner(
    @SerializedName("banner-englishName") val bannerEnglishName: String? = "",
    @SerializedName("banner-signatureCode") val bannerSignatureCode: String? = "",
    @SerializedName("banner-image-url") val bannerImageUrl: String? = "",
    @SerializedName("banner-url") val bannerUrl: String? = ""
)
