/*
 * Carries two badge values, a news count kept as a string and a top-quote flag, mapped from JSON
 * keys by Gson and passed between Android components as a Parcelable.
 */
package com.dorvarix.android.text.iet.model.stock

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GeneralBadge(
    @SerializedName("news_count")
    var newsCount: String = "",
    @SerializedName("is_top_quote")
    var is_top_quote: Boolean = false
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeneralBadge>  = object : Parcelable.Creator<GeneralBadge> {
            override fun createFromParcel(parcel: Parcel): GeneralBadge {
                // Reads the fields in the order they are written; the flag travels as 1 or 0, and
                // the !! holds because a non-null newsCount is always written.
                return GeneralBadge(parcel.readString()!!, (parcel.readInt() != 0))
            }

            override fun newArray(size: Int): Array<GeneralBadge?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newsCount)
        parcel.writeInt((if (is_top_quote) 1 else 0))
    }
}
