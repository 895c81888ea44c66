/*
 * Gson model of the store payload: banner fields come from hyphenated JSON keys, sections from
 * data.
 */
package com.dorvarix.android.text.iet.model.miniProgram

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MiniProgramStore(
        @SerializedName("banner-englishName")
        var bannerEnglishName:String ="",
        @SerializedName("banner-showName")
        var bannerShowName:String ="",
        @SerializedName("banner-signatureCode")
        var bannerSignatureCode:String ="",
        @SerializedName("banner-image-url")
        var bannerImageUrl:String = "",
        @SerializedName("banner-url")
        var bannerUrl:String = "",
        var data:ArrayList<MiniProgramSection>
)
