/*
 * Three action kinds, each mapped by Gson to a snake_case JSON string.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName

enum class ActionType {

    @SerializedName("open_url")
    OPEN_URL,
    @SerializedName("open_listing")
    OPEN_LISTING,
    @SerializedName("custom_list")
    CUSTOM_LIST
}
