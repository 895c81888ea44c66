/*
 * Carries a content page's ad settings, parcelled as the section name alone, which is written and
 * read back in the same order.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable

/**
 * The ad settings of a content page.
 */
data class Ad(
    val dfp: Dfp = Dfp()
) : Parcelable {

    /**
     * Rebuilds the Dfp from the single string writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        Dfp(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dfp.sectionName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Ad> {
            override fun createFromParcel(parcel: Parcel): Ad = Ad(parcel)

            override fun newArray(size: Int): Array<Ad?> = arrayOfNulls(size)
        }
    }
}
