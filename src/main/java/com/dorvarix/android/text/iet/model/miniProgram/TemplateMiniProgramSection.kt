/*
 * Like MiniProgramSection, but segments hold AppNavigationStore items and every field has a
 * default.
 */
package com.dorvarix.android.text.iet.model.miniProgram

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.listing.AppNavigationStore

data class TemplateMiniProgramSection (
    var name:String = "",
    var segments: List<AppNavigationStore> = listOf(),
    @SerializedName("display-on-segment-shortcut")
    var isDisplay:Boolean = true
)
