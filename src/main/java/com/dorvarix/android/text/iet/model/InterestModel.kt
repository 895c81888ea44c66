/*
 * Gson-mapped interest whose id and name stay null when the JSON omits them.
 */
package com.dorvarix.android.text.iet.model

import com.google.gson.annotations.SerializedName

data class InterestModel(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null
)
