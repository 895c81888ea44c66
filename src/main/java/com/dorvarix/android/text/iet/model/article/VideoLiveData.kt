/*
 * Packs a nullable lead and status into a Parcel and rebuilds them through CREATOR, which reads
 * the two strings by position only.
 */
package com.dorvarix.android.text.iet.model.article

import android.os.Parcel
import android.os.Parcelable

data class VideoLiveData(
    var lead: String? = "",
    var status: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // lead is written first and status second; createFromParcel passes its two reads to the
        // constructor in that same order.
        parcel.writeString(this.lead)
        parcel.writeString(this.status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoLiveData> = object : Parcelable.Creator<VideoLiveData> {
            override fun createFromParcel(parcel: Parcel): VideoLiveData {
                // A null string written by writeToParcel comes back as null here, and the nullable
                // constructor parameters accept it.
                return VideoLiveData(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<VideoLiveData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
