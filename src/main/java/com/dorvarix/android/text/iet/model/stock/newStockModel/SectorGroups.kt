/*
 * A Parcelable pair of nullable strings, name and type, both defaulting to empty strings.
 */
package com.dorvarix.android.text.iet.model.stock.newStockModel

import android.os.Parcel
import android.os.Parcelable

data class SectorGroups(
    var name: String? = "",
    var type: String? = "",
) : Parcelable {

    /**
     * The write order, name then type, must match the reads in createFromParcel; writeString
     * accepts null, and readString gives it back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectorGroups> {
        override fun createFromParcel(parcel: Parcel): SectorGroups {
            return SectorGroups(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SectorGroups?> {
            return arrayOfNulls(size)
        }
    }
}
