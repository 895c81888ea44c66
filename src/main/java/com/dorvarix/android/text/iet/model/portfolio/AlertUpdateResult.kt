/*
 * Gson maps an alert update's sucess flag and error text to same-named JSON keys.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

data class AlertUpdateResult(
        @SerializedName("sucess")
        val sucess: Boolean,
        @SerializedName("error")
        val error: String
)
