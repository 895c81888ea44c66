/*
 * Holds a column's name and id, which Gson reads from the JSON keys column_name and column_id.
 */
package com.dorvarix.android.text.iet.model.shareMsg

import com.google.gson.annotations.SerializedName

data class ColumnListingMoreDetails(
    @SerializedName("column_name") var columnName: String?,
    @SerializedName("column_id") var columnId: String? = ""
)
