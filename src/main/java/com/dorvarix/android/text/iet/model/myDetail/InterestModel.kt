/*
 * Gson maps the JSON keys id and name into this nullable interest record.
 */
package com.dorvarix.android.text.iet.model.myDetail

import com.google.gson.annotations.SerializedName

data class InterestModel (
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null
)
