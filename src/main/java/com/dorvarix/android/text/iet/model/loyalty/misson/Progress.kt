package com.dorvarix.android.text.iet.model.loyalty.misson

import android.os.Parcel
import android.os.Parcelable

/**
 * How far a member got with a mission: the attempts made and the mission's own data (check-in
 * time, referrals).
 */
data class Progress(
    val attempted: Int? = null,
    val data: Data? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(attempted)
        parcel.writeParcelable(data, flags)
    }

    companion object CREATOR : Parcelable.Creator<Progress> {
        override fun createFromParcel(parcel: Parcel): Progress =
            Progress(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readParcelable(Data::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<Progress?> = arrayOfNulls(size)
    }
}
