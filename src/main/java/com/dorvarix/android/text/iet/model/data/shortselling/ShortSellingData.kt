/*
 * Holds two lists of the same row type, parsed from the "chart" and "details_table" JSON objects.
 */
package com.dorvarix.android.text.iet.model.data.shortselling

import com.google.gson.annotations.SerializedName

data class ShortSellingData(

    @SerializedName("chart")
    val chart: ShortSellingContent,

    @SerializedName("details_table")
    val detailsTable: ShortSellingContent

)
