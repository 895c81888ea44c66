/*
 * Carries a stock's number and name as a Parcelable: writeToParcel writes id then name, and the
 * parcel constructor reads them in that order.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable

/**
 * A stock an article or video is about: its number (e.g. "700") and name.
 */
data class CustomInformationStock(
    val id: String = "",
    val name: String = ""
) : Parcelable {

    /**
     * The !! holds because only non-null fields were written.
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
         * Made a static field so the framework can find it when unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomInformationStock> {
            override fun createFromParcel(parcel: Parcel): CustomInformationStock = CustomInformationStock(parcel)

            override fun newArray(size: Int): Array<CustomInformationStock?> = arrayOfNulls(size)
        }
    }
}
