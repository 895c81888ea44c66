/*
 * Holds the display fields for one index-list row and writes them to and from a Parcel by hand.
 * writeToParcel and createFromParcel must match field for field: twelve strings, then the
 * constituent list, then turnoverForMainBoardMarket. Adding a field means changing the constructor
 * order, the writer and the reader together.
 */
package com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvarix.android.text.iet.model.stock.StockInfo

data class IndexListDataModel(
    var name: String? = null,
    var nominal: String? = null,
    var low: String? = null,
    var high: String? = null,
    var turnover: String? = null,
    var change: String? = null,
    var percentChange: String? = null,
    var mimeType: String? = null,
    var imageUrl: String? = null,
    var updateTime: String? = null,
    var nssTime: String? = null,
    var code: String? = null,
    var indexConstituents: List<StockInfo>? = null,
    var turnoverForMainBoardMarket:String? = "",
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(nominal)
        parcel.writeString(low)
        parcel.writeString(high)
        parcel.writeString(turnover)
        parcel.writeString(change)
        parcel.writeString(percentChange)
        parcel.writeString(mimeType)
        parcel.writeString(imageUrl)
        parcel.writeString(updateTime)
        parcel.writeString(nssTime)
        parcel.writeString(code)
        // Presence flag, then size and each element
        val constituents = indexConstituents
        // The flag keeps null apart from an empty list: an empty list writes 1, then a size of 0.
        if (constituents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(constituents.size)
            for (info in constituents) {
                // Each StockInfo writes its own fields, and they are read back by
                // StockInfo.CREATOR, so those two must stay in step.
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(turnoverForMainBoardMarket)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IndexListDataModel> {
        override fun createFromParcel(parcel: Parcel): IndexListDataModel {
            // Values are passed by position and read in constructor-parameter order, which must
            // match the write order above.
            return IndexListDataModel(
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
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The list is created with the stored size, so it does not have to grow during
                    // the loop.
                    val size = parcel.readInt()
                    val list = ArrayList<StockInfo>(size)
                    for (i in 0 until size) {
                        list.add(StockInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<IndexListDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
