/*
 * Gson model for one category entry, mapping the "name", "category" and "default_tag" keys to
 * renamed properties that default to empty.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class CategoryInfo(
    @SerializedName("name")
    var categoryName: String = "",
    @SerializedName("category")
    var categoryId: String = "",
    @SerializedName("default_tag")
    var defaultTag: String = ""
)
