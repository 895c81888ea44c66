/*
 * Holds one flag, read by Gson from the JSON key "new", defaulting to false.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AppNavigationStoreLabel(
    @SerializedName("new") var isNew: Boolean = false
) : Serializable
