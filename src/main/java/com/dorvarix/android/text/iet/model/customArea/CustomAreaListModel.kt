/*
 * Holds one area's id string, name and numeric id as a Parcelable so it can pass through an
 * Android Parcel.
 */
package com.dorvarix.android.text.iet.model.customArea

import android.os.Parcel
import android.os.Parcelable

data class CustomAreaListModel(
        var areasId   : String = "",
        var areasName : String = "",
        var id        : Int    = 0
) : Parcelable {
    /**
     * Reads back in writeToParcel's order, two strings then an int, and turns a null string into
     * empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areasId)
        parcel.writeString(areasName)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int = 0

    /**
     * Android's Parcelable contract finds this CREATOR to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<CustomAreaListModel> {
        override fun createFromParcel(parcel: Parcel): CustomAreaListModel = CustomAreaListModel(parcel)
        override fun newArray(size: Int): Array<CustomAreaListModel?> = arrayOfNulls(size)
    }
}
