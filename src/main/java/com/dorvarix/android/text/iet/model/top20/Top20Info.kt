/*
 * Carries one entry of price data and passes it through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, so adding or reordering a
 * field means changing both.
 */
package com.dorvarix.android.text.iet.model.top20

import android.os.Parcel
import android.os.Parcelable

data class Top20Info(
    var code: String = "",
    var name: String? = "",
    var nameEng: String? = "",
    var nominal: String? = "",
    var change: String = "",
    var percentChange: String? = "",
    var high: String? = "",
    var low: String? = "",
    var turnover: String? = "",
    val isSuspension: Boolean? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the nine strings in constructor order; code and change are non-null here, which
     * createFromParcel relies on when it asserts them with !!.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(name)
        writeString(nameEng)
        writeString(nominal)
        writeString(change)
        writeString(percentChange)
        writeString(high)
        writeString(low)
        writeString(turnover)
        // Presence flag first, then the value itself when present
        if (isSuspension == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isSuspension) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<Top20Info> {
        override fun createFromParcel(parcel: Parcel): Top20Info =
            Top20Info(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<Top20Info?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Top20Info> = Creator()
    }
}
