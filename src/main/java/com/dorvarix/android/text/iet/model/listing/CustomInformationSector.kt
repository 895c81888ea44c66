/*
 * Carries a sector's id and name as a Parcelable, writing both strings and reading them back in
 * the same order.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable

/**
 * A sector an article or video is about: its id and name.
 */
data class CustomInformationSector(
    val id: String = "",
    val name: String = ""
) : Parcelable {

    /**
     * Must read id then name, matching writeToParcel; a swapped order would exchange the two
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * A static CREATOR field, as the Parcelable contract needs.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomInformationSector> {
            override fun createFromParcel(parcel: Parcel): CustomInformationSector = CustomInformationSector(parcel)

            override fun newArray(size: Int): Array<CustomInformationSector?> = arrayOfNulls(size)
        }
    }
}
