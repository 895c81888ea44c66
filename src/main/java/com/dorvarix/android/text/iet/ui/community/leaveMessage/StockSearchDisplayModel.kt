/*
 * Carries one stock entry for the leave-message search list, with its display text, kind, tab and
 * a start/end range that defaults to -1. It writes itself to and reads itself from a Parcel by
 * hand.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.os.Parcel
import android.os.Parcelable

data class StockSearchDisplayModel(
    val stockName: String = "",
    val stockCode: String = "",
    var displayStock: String,
    val searchText: String? = null,
    var type: StockSearchType,
    var mainTab: String,
    var startPos: Int = -1,
    var endPos: Int = -1
) : Parcelable {

    /**
     * The order of these writes must match the order of the reads in createFromParcel. The enum is
     * written as its name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stockName)
        parcel.writeString(stockCode)
        parcel.writeString(displayStock)
        parcel.writeString(searchText)
        parcel.writeString(type.name)
        parcel.writeString(mainTab)
        parcel.writeInt(startPos)
        parcel.writeInt(endPos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockSearchDisplayModel> {
        /**
         * Fields are read in write order. Each !! throws if a non-null string comes back null, and
         * valueOf throws on a name that is not in StockSearchType.
         */
        override fun createFromParcel(parcel: Parcel): StockSearchDisplayModel {
            return StockSearchDisplayModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                StockSearchType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StockSearchDisplayModel?> {
            return arrayOfNulls(size)
        }
    }
}
