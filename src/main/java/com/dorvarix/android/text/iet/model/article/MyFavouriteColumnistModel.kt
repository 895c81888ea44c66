/*
 * Holds one columnist entry read by Gson, with empty-string defaults, a nullable author display
 * and a mutable subscription flag.
 */
package com.dorvarix.android.text.iet.model.article

import com.google.gson.annotations.SerializedName

/**
 * The title and isSubscribed fields have no SerializedName, so they bind by their own names.
 */
data class MyFavouriteColumnistModel(
    @SerializedName("name")
    val name: String="",
    val title: String="",
    @SerializedName("display_name")
    val displayName: String="",
    @SerializedName("author_display")
    val authorDisplay: String?=null,
    @SerializedName("author")
    val author: String="",
    @SerializedName("author_icon")
    val authorIcon: String="",
    var isSubscribed:Boolean=false
)
