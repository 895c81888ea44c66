/*
 * Parcelable grouping of a title with a list of HotFryStockDisplayModel items. The title is
 * written first, then the list as a size, a 0/1 marker per element and the element's fields. The
 * Parcel constructor reads them back in that order.
 */
package com.dorvarix.android.text.iet.model.hotFryStockList

import android.os.Parcel
import android.os.Parcelable

data class HotFryStockListDisplayModel(
    var title: String = "",
    var list: MutableList<HotFryStockDisplayModel?> = mutableListOf()
) : Parcelable {
    /**
     * The !! on the title read throws if a null string is found. The title property is non-null,
     * so parcels written by writeToParcel always hold a string there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<HotFryStockDisplayModel?>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // A 0 marker restores null; otherwise the item's creator consumes its fields. For
                // example, two items with a null second one are written as 2, 1, first item's
                // fields, 0.
                add(parcel.readInt().takeIf { it != 0 }?.let { HotFryStockDisplayModel.createFromParcel(parcel) })
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        list.let { list ->
            parcel.writeInt(list.size)
            list.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HotFryStockListDisplayModel> {
        override fun createFromParcel(parcel: Parcel): HotFryStockListDisplayModel {
            return HotFryStockListDisplayModel(parcel)
        }

        override fun newArray(size: Int): Array<HotFryStockListDisplayModel?> {
            return arrayOfNulls(size)
        }
    }
}
