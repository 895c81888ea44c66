/*
 * Holds a stock's news count as text, read by Gson from the JSON key news_count and passed between
 * Android components as a one-string Parcelable.
 */
package com.dorvarix.android.text.iet.model.stock

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StockBadge(
    @SerializedName("news_count")
    var newsCount: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockBadge> {
        override fun createFromParcel(parcel: Parcel): StockBadge {
            // Reads back the one string writeToParcel wrote, null included, so any field added
            // later must be written and read in the same order.
            return StockBadge(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StockBadge?> {
            return arrayOfNulls(size)
        }
    }
}
