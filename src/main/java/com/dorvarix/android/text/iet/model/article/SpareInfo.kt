/*
 * Carries a nullable name and play URL as a Parcelable, so it can be passed between Android
 * components. writeToParcel writes both values as strings, and CREATOR reads them back in the same
 * order.
 */
package com.dorvarix.android.text.iet.model.article

import android.os.Parcel
import android.os.Parcelable

data class SpareInfo(
    var name: String? = "",
    var playUrl: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel; otherwise name and
        // playUrl come back swapped.
        parcel.writeString(this.name)
        parcel.writeString(this.playUrl)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpareInfo> = object : Parcelable.Creator<SpareInfo> {
            override fun createFromParcel(parcel: Parcel): SpareInfo {
                return SpareInfo(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SpareInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
