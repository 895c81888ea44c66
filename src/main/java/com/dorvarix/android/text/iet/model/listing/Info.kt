package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName

/**
 * Gson fills displayName from the JSON key "display_name".
 */
data class Info(
    val id: Int = 0,
    val type: String = "",
    @SerializedName("display_name") val displayName: String = ""
)
