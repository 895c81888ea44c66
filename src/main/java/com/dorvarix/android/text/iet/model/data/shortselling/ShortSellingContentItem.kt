/*
 * Maps one short-selling JSON row for Gson. Every field, including the date and the turnover and
 * ratio figures, stays a String, so callers must parse numbers and dates themselves.
 */
package com.dorvarix.android.text.iet.model.data.shortselling

import com.google.gson.annotations.SerializedName

/**
 * Each row carries three name keys side by side, and choosing one to display is left to callers.
 */
data class ShortSellingContentItem(

    @SerializedName("nametc")
    val nametc: String,

    @SerializedName("namesc")
    val namesc: String,

    @SerializedName("nameeng")
    val nameeng: String,

    @SerializedName("date")
    val date: String,

    @SerializedName("share")
    val share: String,

    @SerializedName("shortturnover")
    val shortturnover: String,

    @SerializedName("shortturnover5sma")
    val shortturnover5sma: String,

    @SerializedName("stocktotalturnover")
    val stocktotalturnover: String,

    @SerializedName("shortoverstock")
    val shortoverstock: String,

    @SerializedName("totalshortturnover")
    val totalshortturnover: String,

    @SerializedName("shortovertotalshort")
    val shortovertotalshort: String,

)
