/*
 * Carries one display item between Android components as a Parcel: four strings, a list of
 * related-stock entries, four nullable counts and a date string. writeToParcel writes strings
 * first, then the list as a size followed by a 0/1 presence marker per element, then each count as
 * a marker plus its value when present, then the date. The Parcel constructor reads back in
 * exactly that order, so adding, removing or reordering a field means changing both sides
 * together, or later fields read the wrong values.
 */
package com.dorvarix.android.text.iet.model.hotFryStockList

import android.os.Parcel
import android.os.Parcelable

data class HotFryStockDisplayModel(
    var name: String? = "",
    var englishName: String? = "",
    var description: String? = "",
    var imageUrl: String? = "",
    var relatedStock: MutableList<HotFryStockListRelatedStockInfo?> = mutableListOf(),
    var stockUp: Int? = 0,
    var stockDown: Int? = 0,
    var stockUnchanged: Int? = 0,
    var totalStock: Int? = 0,
    var updateDateStr: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<HotFryStockListRelatedStockInfo?>().apply {
            // The size written first bounds the loop; a size of 0 yields an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                // A 0 marker adds null at that position, so list length and order match what was
                // written; otherwise the nested creator consumes that element's own fields from
                // the parcel.
                add(
                    parcel.readInt().takeIf { it != 0 }
                        ?.let { HotFryStockListRelatedStockInfo.CREATOR.createFromParcel(parcel) })
            }
        },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(englishName)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        relatedStock.let { list ->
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
        // Null is stored as a lone 0 so the reader skips the value read: stockUp of 5 writes 1
        // then 5, while null writes only 0, and the constructor's takeIf turns that 0 back into
        // null. The same scheme applies to the next three counts.
        stockUp.let { stockUp ->
            if (stockUp == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(stockUp)
            }
        }
        stockDown.let { stockDown ->
            if (stockDown == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(stockDown)
            }
        }
        stockUnchanged.let { stockUnchanged ->
            if (stockUnchanged == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(stockUnchanged)
            }
        }
        totalStock.let { totalStock ->
            if (totalStock == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(totalStock)
            }
        }
        parcel.writeString(updateDateStr)
    }

    /**
     * The companion named CREATOR is the object the Parcelable mechanism uses to rebuild instances
     * and allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<HotFryStockDisplayModel> {
        override fun createFromParcel(parcel: Parcel): HotFryStockDisplayModel {
            return HotFryStockDisplayModel(parcel)
        }

        override fun newArray(size: Int): Array<HotFryStockDisplayModel?> {
            return arrayOfNulls(size)
        }
    }
}
