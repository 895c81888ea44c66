/*
 * Holds a nullable name and play URL that Android can pass through a Parcel.
 */
package com.dorvarix.android.text.iet.model

import android.os.Parcel
import android.os.Parcelable

data class SpareInfo(var name: String? = "", var playUrl: String? = "") : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes name then playUrl; createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(playUrl)
    }

    /**
     * Android finds the unmarshaller through this companion named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<SpareInfo> {
        override fun createFromParcel(parcel: Parcel) =
            SpareInfo(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<SpareInfo?> = arrayOfNulls(size)
    }
}
