/*
 * Pairs a url with a background color, which Gson maps to the JSON key background-color rather
 * than to the property name.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class IconDetails(
    var url: String = "",
    @SerializedName("background-color")
    var backgroundColor: String = ""
)
