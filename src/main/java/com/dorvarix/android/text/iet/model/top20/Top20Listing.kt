/*
 * Lets a list of Top20 items cross an Android Parcel: writeToParcel writes the count and then each
 * item in order, and Creator reads the count and rebuilds that many items through Top20.CREATOR,
 * so both sides must keep this order.
 */
package com.dorvarix.android.text.iet.model.top20

import android.os.Parcel
import android.os.Parcelable

data class Top20Listing(
    var top20List: MutableList<Top20> = mutableListOf(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(top20List.size)
        top20List.forEach { top20 ->
            top20.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<Top20Listing> {
        override fun createFromParcel(parcel: Parcel): Top20Listing {
            val list = mutableListOf<Top20>()
            // The count is read once, before the loop, so a zero count gives an empty list.
            for (i in 0 until parcel.readInt()) {
                list.add(Top20.CREATOR.createFromParcel(parcel))
            }
            return Top20Listing(
                top20List = list,
            )
        }

        override fun newArray(size: Int): Array<Top20Listing?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Top20Listing> = Creator()
    }
}
