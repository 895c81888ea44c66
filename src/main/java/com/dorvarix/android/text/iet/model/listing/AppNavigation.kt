/*
 * Gson-mapped, Serializable navigation record; defaults on every parameter give Kotlin a no-arg
 * constructor for missing keys.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppNavigation(
    @SerializedName("open_type") var openType: String = "",
    var custom: AppNavigationCustom? = AppNavigationCustom(),
    var android: AppNavigationAndroid = AppNavigationAndroid()
): Serializable
