package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An author in the older article listings: the JSON's authorName (read as name) and title.
 */
data class ArticleAuthor(
    @SerializedName("authorName")
    val name: String = "",
    val authorTitle: String? = ""
) : Serializable {
    val authorName: String
        get() = name
}
