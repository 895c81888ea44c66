/*
 * Carries one badge count as a Parcelable, so writeToParcel and Creator must stay in step.
 */
package com.dorvarix.android.text.iet.model.community

import android.os.Parcel
import android.os.Parcelable

data class Badges(
    var total: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Only total is written, so createFromParcel reads back exactly one Int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(total)
    }

    class Creator : Parcelable.Creator<Badges> {
        override fun createFromParcel(parcel: Parcel) = Badges(
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<Badges>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badges> = Creator()
    }
}
