/*
 * Gson maps JSON keys "error-message" and "isVaild" here; isValid defaults to true.
 */
package com.dorvarix.android.text.iet.model.member

import com.google.gson.annotations.SerializedName

data class NickNameResponse (
    @SerializedName("error-message") var error_message:String  = "",
    @SerializedName("isVaild") var isValid:Boolean? = true
)
