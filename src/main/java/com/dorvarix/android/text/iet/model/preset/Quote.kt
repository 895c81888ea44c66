/*
 * Wraps one SearchIcon, which Gson maps from the hyphenated JSON key search-icon; it defaults to
 * SearchIcon().
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class Quote(
    @SerializedName("search-icon")
    val searchIcon: SearchIcon = SearchIcon()
)
