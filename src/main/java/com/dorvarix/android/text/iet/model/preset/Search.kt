package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

/**
 * The search settings of the preset.
 */
data class Search(
    @SerializedName("display_result_quantity")
    val displayResultQuantity: DisplayResultQuantity = DisplayResultQuantity()
)
