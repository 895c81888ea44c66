package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One of a widget's further APIs: its key and the request to make, like TemplateAPI.
 */
data class APIs(
    val key: String = "",
    val url: String = "",
    @SerializedName("http_method")
    val httpMethod: String = "",
    @SerializedName("request_data")
    val requestData: String = ""
) : Serializable
