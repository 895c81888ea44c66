/*
 * Store entry combining navigation with image, label and name objects; only appNavigation has an
 * explicit key, so Gson applies its field naming to the rest.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppNavigationStore(
    @SerializedName("app_navigation") var appNavigation : AppNavigation = AppNavigation(),
    var image : AppNavigationStoreImage = AppNavigationStoreImage(),
    var label : AppNavigationStoreLabel = AppNavigationStoreLabel(),
    var name : AppNavigationStoreName = AppNavigationStoreName(),
): Serializable
