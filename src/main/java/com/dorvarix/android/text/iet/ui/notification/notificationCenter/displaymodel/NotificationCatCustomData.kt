/*
 * Holds a stock name and stock id as a Parcelable so the pair can be passed through a Parcel.
 * writeToParcel and the Parcel constructor have to keep the same field order.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel

import android.os.Parcel
import android.os.Parcelable

data class NotificationCatCustomData  (
    var stockName:String = "",
    var stockId:String = ""
): Parcelable {

    /**
     * Reads the two strings in the same order writeToParcel writes them. A null string in the
     * parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stockName)
        parcel.writeString(stockId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationCatCustomData> {
        override fun createFromParcel(parcel: Parcel): NotificationCatCustomData {
            return NotificationCatCustomData(parcel)
        }

        override fun newArray(size: Int): Array<NotificationCatCustomData?> {
            return arrayOfNulls(size)
        }
    }
}
