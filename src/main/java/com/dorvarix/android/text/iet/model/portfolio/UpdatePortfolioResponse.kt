/*
 * Gson-mapped portfolio update result: a "sucess" flag and error text.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

data class UpdatePortfolioResponse(
    @SerializedName("sucess")
    val sucess: Boolean,
    @SerializedName("error")
    val error: String,
)
