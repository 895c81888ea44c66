/*
 * Holds the normal and pressed IconStatus for a search icon, where the JSON key "press-down" fills
 * pressDown.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class SearchIcon(
    val normal: IconStatus = IconStatus(),
    @SerializedName("press-down")
    val pressDown: IconStatus = IconStatus()

)
