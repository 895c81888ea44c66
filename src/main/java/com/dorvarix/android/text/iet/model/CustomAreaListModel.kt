/*
 * Carries one area's string id, name and numeric id, and implements Parcelable so it can pass
 * through a Parcel between Android components.
 */
package com.dorvarix.android.text.iet.model

import android.os.Parcel
import android.os.Parcelable

data class CustomAreaListModel(var areasId: String = "",
                               var areasName: String = "",
                               var id: Int = 0): Parcelable {
    /**
     * Reads two strings and then an int, in the same order writeToParcel writes them; a null
     * string becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    )

    /**
     * The write order must match the Parcel constructor's read order, or the fields are read back
     * swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areasId)
        parcel.writeString(areasName)
        parcel.writeInt(id)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild single instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CustomAreaListModel> {
        override fun createFromParcel(parcel: Parcel): CustomAreaListModel {
            return CustomAreaListModel(parcel)
        }

        override fun newArray(size: Int): Array<CustomAreaListModel?> {
            return arrayOfNulls(size)
        }
    }
}
