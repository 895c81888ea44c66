/*
 * Immutable message title, body and thumbnail URL, with Gson mapping thumbnail_url; all default
 * empty.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName

data class Message(
    val title:String = "",
    val body:String = "",
    @SerializedName("thumbnail_url")
    val thumbnailUrl:String = ""
)
