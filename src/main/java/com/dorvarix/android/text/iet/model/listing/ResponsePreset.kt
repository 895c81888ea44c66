/*
 * Models a status, message and error response whose JSON "data" object Gson reads into the preset
 * field.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.preset.Preset

data class ResponsePreset(
    val status: Int = 0,
    val message: String = "",
    val error: String = "",
    @SerializedName("data")
    var preset: Preset = Preset()
)
