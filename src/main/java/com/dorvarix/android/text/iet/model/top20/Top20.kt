/*
 * Holds one top-20 ranking and parcels it as two strings, a count and that many Top20Info records,
 * read back in the same order.
 */
package com.dorvarix.android.text.iet.model.top20

import android.os.Parcel
import android.os.Parcelable

/**
 * One top-20 ranking (e.g. by turnover): its sort key, the name its tab shows and the stocks in
 * rank order.
 */
data class Top20(
    var sortType: String = "",
    var sortTypeName: String = "",
    var data: List<Top20Info> = listOf()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sortType)
        writeString(sortTypeName)
        writeInt(data.size)
        data.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<Top20> {
        /**
         * The count read first tells List how many Top20Info records follow; the !! holds as both
         * strings were written non-null.
         */
        override fun createFromParcel(parcel: Parcel): Top20 =
            Top20(
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { Top20Info.CREATOR.createFromParcel(parcel) }
            )

        override fun newArray(size: Int): Array<Top20?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * A static field holding one Creator instance, which the framework looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Top20> = Creator()
    }
}
