/*
 * Top level of the short-selling reply, unwrapping its "data" object into chart and table parts.
 */
package com.dorvarix.android.text.iet.model.data.shortselling

import com.google.gson.annotations.SerializedName

data class ShortSellingResponse(

    @SerializedName("data")
    val data: ShortSellingData

)
