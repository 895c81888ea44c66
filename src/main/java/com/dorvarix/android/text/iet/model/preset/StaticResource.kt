/*
 * Gson fills updateTime from the key update_time or update_date, and both fields default to empty
 * strings.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class StaticResource(
    @SerializedName(value = "update_time", alternate = ["update_date"])
    var updateTime: String = "",
    var destination: String = ""
)
