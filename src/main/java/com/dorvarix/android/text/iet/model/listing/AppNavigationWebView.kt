package com.dorvarix.android.text.iet.model.listing

import java.io.Serializable

/**
 * A web page to open: its URL, title and the login it needs.
 */
data class AppNavigationWebView(
    var url: String = "",
    var title: String = "",
    var authentication: AppNavigationAuthentication? = AppNavigationAuthentication()
) : Serializable
