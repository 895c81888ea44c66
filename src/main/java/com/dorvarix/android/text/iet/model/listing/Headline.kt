/*
 * Holds three strings that travel through an Android Parcel in a fixed order: upper, lower, then
 * main.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable

data class Headline(
        val upper: String = "",
        val lower: String = "",
        val main: String = ""
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, so changing either order alone would swap
     * field values; a null string throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(upper)
        parcel.writeString(lower)
        parcel.writeString(main)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Headline> {
            override fun createFromParcel(parcel: Parcel): Headline = Headline(parcel)

            override fun newArray(size: Int): Array<Headline?> = arrayOfNulls(size)
        }
    }
}
