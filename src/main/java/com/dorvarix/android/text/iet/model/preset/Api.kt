package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

/**
 * How the app calls the template service: the HTTP method of the template, column and menu
 * requests ("get" unless set).
 */
data class Api(
    @SerializedName("template_api_http_method")
    val templateApiHttpMethod: String? = null,
    @SerializedName("column_api_http_method")
    val columnApiHttpMethod: String? = null,
    @SerializedName("menu_api_http_method")
    val menuApiHttpMethod: String? = null
)
