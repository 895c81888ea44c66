/*
 * Pairs a nullable url with an AppNavigation read from the JSON key app_navigation.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProIconInfo(val url: String? = "", @SerializedName("app_navigation") val appNavigation: AppNavigation = AppNavigation()) : Serializable
