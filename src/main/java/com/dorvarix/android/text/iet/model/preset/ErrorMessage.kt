package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

/**
 * A server error code and the message the app shows for it.
 */
data class ErrorMessage(
    @SerializedName("error_code")
    val errorCode: String = "",
    @SerializedName("error_message")
    val errorMessage: String = ""
)
