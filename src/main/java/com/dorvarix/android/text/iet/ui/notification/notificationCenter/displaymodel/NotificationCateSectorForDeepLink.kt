/*
 * Holds a sector name, a sector id and a category number, and lets them travel through an Android
 * Parcel as a Parcelable.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel

import android.os.Parcel
import android.os.Parcelable

data class NotificationCateSectorForDeepLink (
    var sectorName: String = "",
    var sectorId: String = "",
    var catId: Int = 3,
):Parcelable{
    /**
     * Reads the fields in the same order that writeToParcel writes them. Changing one order
     * without the other would swap or corrupt the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectorName)
        parcel.writeString(sectorId)
        parcel.writeInt(catId)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {return 0}

    companion object CREATOR : Parcelable.Creator<NotificationCateSectorForDeepLink> {
        override fun createFromParcel(parcel: Parcel): NotificationCateSectorForDeepLink {
            return NotificationCateSectorForDeepLink(parcel)
        }

        override fun newArray(size: Int): Array<NotificationCateSectorForDeepLink?> {
            return arrayOfNulls(size)
        }
    }
}
