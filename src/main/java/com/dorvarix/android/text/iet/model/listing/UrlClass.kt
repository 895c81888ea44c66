/*
 * Parcelable pair of preview and play strings, with @Parcelize generating the Parcel code.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UrlClass(
    val preview: String = "",
    val play: String = ""
) : Parcelable
