/*
 * Holds an income entry's title, type and two return figures as strings, which Gson fills from
 * same-named JSON keys and leaves empty when absent.
 */
package com.dorvarix.android.text.iet.model.editorial

import com.google.gson.annotations.SerializedName

data class Income(
    @SerializedName("title")
    var title: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("percentReturn")
    var percentReturn: String = "",

    @SerializedName("dayToDayPercentChange")
    var dayToDayPercentChange: String = ""
)
