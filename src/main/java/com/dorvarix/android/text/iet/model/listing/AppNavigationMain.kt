/*
 * Pairs a navigation record with source information, read from the JSON keys app_navigation and
 * page_information, each defaulting to a new instance.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppNavigationMain(
    @SerializedName("app_navigation") var appNavigation : AppNavigation = AppNavigation(),
    @SerializedName("page_information") var pageInformation : SourceInformation = SourceInformation(),
): Serializable
