package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

/**
 * How the app calls the template service for menus: the HTTP method ("get" unless set).
 */
data class Api(
    @SerializedName("menu_api_http_method")
    val menuApiHttpMethod: String? = ""
)
