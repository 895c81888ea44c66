/*
 * Links one user to an editorial portfolio that the user follows, as Gson maps it from JSON.
 */
package com.dorvarix.android.text.iet.model.editorial

import com.google.gson.annotations.SerializedName

/**
 * The id property has no SerializedName, so it binds to the JSON key "id" under its own name.
 */
data class EditoriaUserFollow(

    var id: Int = 0,

    @SerializedName("user_id")
    var userId: Int = 0,

    @SerializedName("editor_portfolio_id")
    var editorialId: Int = 0,

    @SerializedName("editor_portfolio_name")
    var editorialName: String = ""
)
