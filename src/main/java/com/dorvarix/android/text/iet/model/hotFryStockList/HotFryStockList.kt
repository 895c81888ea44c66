/*
 * Parcelable holder of a list of HotConceptStock entries plus an update-date string, which Gson
 * fills from the JSON key update_date_str. writeToParcel writes the list as a size, then a 0/1
 * marker per element followed by that element's data, then the date. The Parcel constructor reads
 * in that same order.
 */
package com.dorvarix.android.text.iet.model.hotFryStockList

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class HotFryStockList(
    var topic: MutableList<HotConceptStock?> = mutableListOf(),
    @SerializedName("update_date_str") var updateDateStr: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<HotConceptStock?>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Elements are rebuilt through the creator that kotlinx.parcelize's
                // parcelableCreator finds for HotConceptStock; a 0 marker inserts null instead.
                add(parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<HotConceptStock>().createFromParcel(parcel) })
            }
        },
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        topic.let { list ->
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
        // The date comes after the list because the constructor reads it last.
        parcel.writeString(updateDateStr)
    }

    companion object CREATOR : Parcelable.Creator<HotFryStockList> {
        override fun createFromParcel(parcel: Parcel): HotFryStockList {
            return HotFryStockList(parcel)
        }

        override fun newArray(size: Int): Array<HotFryStockList?> {
            return arrayOfNulls(size)
        }
    }
}
