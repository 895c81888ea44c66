/*
 * Carries one URL string, which Gson maps from the JSON key tnc_url; it is empty by default.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class ProductDetailPage(
    @SerializedName("tnc_url")
    val tncUrl : String = ""
)
