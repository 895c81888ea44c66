/*
 * Gson model of one named group of mini programs; "display-on-segment-shortcut" maps onto
 * isDisplay, defaulting to true.
 */
package com.dorvarix.android.text.iet.model.miniProgram

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MiniProgramSection(
        var name:String = "",
        var segments: ArrayList<MiniProgram>,
        @SerializedName("display-on-segment-shortcut")
        var isDisplay:Boolean = true
)
