/*
 * Gson maps the JSON keys page_id and widget_index onto these String fields, and Serializable lets
 * a Header be passed whole.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Header(
        @SerializedName("page_id")
        val pageID: String = "",
        @SerializedName("widget_index")
        val widgetIndex: String = "0"
) : Serializable
