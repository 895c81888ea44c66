/*
 * Holds a store's Chinese and English names, read by Gson from snake_case JSON keys.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppNavigationStoreName(
    @SerializedName("chinese_name") var chineseName: String = "",
    @SerializedName("english_name") var englishName: String = ""
) : Serializable
