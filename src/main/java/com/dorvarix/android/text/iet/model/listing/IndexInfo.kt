/*
 * Holds one market index's quote fields as nullable strings plus an optional list of constituent
 * stocks, and makes the object Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must stay in lockstep: thirteen strings, then the
 * constituents block, then turnoverForMainBoardMarket. The CREATOR companion rebuilds instances
 * through that constructor.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.dorvarix.android.text.iet.model.stock.StockInfo

/**
 * Defaults are empty strings, but after a parcel round trip any string can be null, because
 * readString returns String?.
 */
data class IndexInfo(
    var code: String? = "",
    var name: String? = "",
    var shortName: String? = "",
    var percentChange: String? = "",
    var high: String? = "",
    var low: String? = "",
    var turnover: String? = "",
    var status: String? = "",
    var opening: String? = "",
    var change: String? = "",
    var nominal: String? = "",
    var jumpTo: String? = "",
    var updateTime: String? = "",
    var indexConstituents: List<StockInfo>? = null,
    var turnoverForMainBoardMarket: String? = ""
) :
    Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or moving a field in
     * only one of the two shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size and the stocks one by one
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { StockInfo.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(percentChange)
        parcel.writeString(high)
        parcel.writeString(low)
        parcel.writeString(turnover)
        parcel.writeString(status)
        parcel.writeString(opening)
        parcel.writeString(change)
        parcel.writeString(nominal)
        parcel.writeString(jumpTo)
        parcel.writeString(updateTime)
        // The local copy lets the compiler smart-cast the mutable property to non-null for the
        // size and loop below.
        val indexConstituents = indexConstituents
        if (indexConstituents == null) {
            // Flag 0 means null, so an empty list still round-trips as an empty list (flag 1, size
            // 0) rather than null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(indexConstituents.size)
            for (info in indexConstituents) {
                // Each stock is written inline with no separator, so the reader must call
                // StockInfo.CREATOR exactly size times.
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(turnoverForMainBoardMarket)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IndexInfo> {
        override fun createFromParcel(parcel: Parcel): IndexInfo {
            return IndexInfo(parcel)
        }

        override fun newArray(size: Int): Array<IndexInfo?> {
            return arrayOfNulls(size)
        }
    }
}
