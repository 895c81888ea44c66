/*
 * Holds one editorial icon entry (title, link, icon URL, attribute and app-navigation data), which
 * can be passed as a Parcelable or Java-serialized.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize writes all six constructor properties into the Parcel, and only app_navigation has a
 * renamed JSON key.
 */
@Parcelize
data class EditorialIcon(
    val title: String = "",
    val url: String = "",
    val iconUrl: String = "",
    val attribute: Attribute = Attribute(),
    @SerializedName("app_navigation")
    val appNavigation: AppNavigation = AppNavigation(),
    val isNewTemplate: Boolean = false
) : Serializable, Parcelable
