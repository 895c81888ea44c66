/*
 * Custom navigation settings whose SerializedName annotations map each property to a snake_case or
 * lowercase JSON key, with nested page and webview objects defaulting to fresh instances.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppNavigationCustom(
    @SerializedName("open_method") var openMethod: String = "",
    @SerializedName("column_name") var columnName: String = "",
    @SerializedName("page") var page: AppNavigationPage = AppNavigationPage(),
    @SerializedName("webview") var webView: AppNavigationWebView = AppNavigationWebView(),
    @SerializedName("column_id") var columnId: String = ""
): Serializable
