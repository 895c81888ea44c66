package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An author or columnist: id, name and icon.
 */
data class Author(
    val id: String = "",
    @SerializedName("author_name")
    val authorName: String = "",
    @SerializedName("author_icon")
    val authorIcon: String = ""
) : Serializable
