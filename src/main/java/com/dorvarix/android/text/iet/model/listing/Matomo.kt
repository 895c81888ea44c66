/*
 * Parcelable source label and live-archive flag; Gson reads the flag from the is_live_archive key.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Matomo(
    val source:String = "",

    @SerializedName("is_live_archive")
    val isLiveArchive:Boolean = false
):Parcelable
