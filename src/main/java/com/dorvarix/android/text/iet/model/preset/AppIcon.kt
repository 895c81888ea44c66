package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

/**
 * Models the icon item data to be parsed from json
 * */

data class AppIcon(
        @SerializedName("image-key")
        val imageKey: String? = ""
)
