/*
 * Binds a button's JSON keys to its fields through Gson.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName

/**
 * action and signature_code have no defaults, so code that builds a button must pass both.
 */
data class WidgetButton(
        @SerializedName("title") var title : String = "",
        @SerializedName("action") var action : ActionType?,
        @SerializedName("data_source") var data : WidgetDataSource = WidgetDataSource(),
        @SerializedName("signature_code") val signature_code : SignatureType?
)
