/*
 * Gson reads the keys subscription and service into subTandC and termsOfUse, while disclaimer
 * keeps its own name.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class Terms(
    @SerializedName("subscription") var subTandC: String = "",
    @SerializedName("service") var termsOfUse: String = "",
    var disclaimer: String = "",
)
