package com.dorvarix.android.text.iet.model.editorial

import com.google.gson.annotations.SerializedName

/**
 * One editorial portfolio in the summary list: its id, name, author, last update, return (a
 * number as text, e.g. "-1.25") and selling points.
 */
data class EditorialSummary(
    var id: String = "",
    var name: String = "",
    var author: String = "",
    @SerializedName("update_date")
    var updateDate: String = "",
    @SerializedName("percent_return")
    var percentReturn: String = "0",
    @SerializedName("selling_point")
    var sellingPoint: List<String> = listOf()
)
