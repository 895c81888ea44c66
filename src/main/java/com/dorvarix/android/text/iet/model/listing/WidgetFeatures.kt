/*
 * Holds a widget's button list, read from the JSON key "buttons" by Gson.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName

/**
 * The button list defaults to empty but is nullable, so it can still be null.
 */
data class WidgetFeatures(
    @SerializedName("buttons")
    var buttons: List<WidgetButton>? = arrayListOf()
) {}
