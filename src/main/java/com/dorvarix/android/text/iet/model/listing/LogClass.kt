/*
 * Parcelable wrapper around a single Matomo value. Its parcel form is exactly Matomo's own,
 * written by Matomo.writeToParcel and read back with parcelableCreator.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

 data class LogClass (
    val matomo: Matomo = Matomo()
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcelableCreator<Matomo>().createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null flag is written, so matomo cannot be null.
        matomo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogClass> {
        override fun createFromParcel(parcel: Parcel): LogClass {
            return LogClass(parcel)
        }

        override fun newArray(size: Int): Array<LogClass?> {
            return arrayOfNulls(size)
        }
    }

}
