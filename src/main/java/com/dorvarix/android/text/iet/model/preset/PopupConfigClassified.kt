/*
 * Wraps the popup setting read from the JSON key android, along with its update time string.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class PopupConfigClassified(
        @SerializedName("android")
        var display : PopupConfig = PopupConfig(),
        @SerializedName("updated_time")
        var updatedTime: String = ""
)
