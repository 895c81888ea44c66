/*
 * Carries a source string and a live-archive flag across Android Parcels. writeToParcel writes the
 * two fields, and the nested Creator, published as the static CREATOR, reads them back in the same
 * order.
 */
package com.dorvarix.android.text.iet.model.matomo

import android.os.Parcel
import android.os.Parcelable

data class MatomoLog(
    var source: String = "",
    var isLiveArchive: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(source)
        // Parcel has no boolean write here, so true is stored as 1 and false as 0.
        out.writeInt(if (isLiveArchive) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatomoLog> = Creator()
    }

    class Creator : Parcelable.Creator<MatomoLog> {
        override fun createFromParcel(parcel: Parcel): MatomoLog {
            // Reads must follow writeToParcel's order. A null string makes !! throw, and any
            // nonzero int reads back as true.
            return MatomoLog(
                source = parcel.readString()!!,
                isLiveArchive = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MatomoLog?> {
            return arrayOfNulls(size)
        }
    }
}
