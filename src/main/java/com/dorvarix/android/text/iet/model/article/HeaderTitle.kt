/*
 * Combines a ColorCode, a list of Font values and a Margin.
 */
package com.dorvarix.android.text.iet.model.article

import com.google.gson.annotations.SerializedName

data class HeaderTitle (
    val colorCode: ColorCode,
    @SerializedName("fonts_an") val fonts: List<Font>,
    val margin: Margin
)
