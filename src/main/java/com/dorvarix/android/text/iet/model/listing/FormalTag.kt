/*
 * Carries one name string across an Android Parcel: writeToParcel writes it and CREATOR rebuilds
 * the tag through the Parcel constructor.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable

data class FormalTag(
    val name: String = ""
) : Parcelable {

    /**
     * A null string read from the parcel throws here, so name is never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormalTag> {
            override fun createFromParcel(parcel: Parcel): FormalTag = FormalTag(parcel)

            override fun newArray(size: Int): Array<FormalTag?> = arrayOfNulls(size)
        }
    }
}
