/*
 * Carries counts of rising, falling and unchanged stocks, which Gson maps from the positive_count,
 * negative_count and no_change_count JSON keys, and lets Android pass them inside a Parcel. Each
 * count is written as a presence flag followed by its value, and is read back in the same order.
 * For example, stockUp=5, stockDown=null and stockUnchanged=2 write the ints 1, 5, 0, 1, 2.
 */
package com.dorvarix.android.text.iet.model.hotFryStockList

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StockSummary(
    @SerializedName("positive_count")
    var stockUp: Int? = 0,
    @SerializedName("negative_count")
    var stockDown: Int? = 0,
    @SerializedName("no_change_count")
    var stockUnchanged: Int? = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (stockUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stockUp!!)
        }

        if (stockDown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stockDown!!)
        }

        if (stockUnchanged == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stockUnchanged!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<StockSummary> {
        override fun createFromParcel(parcel: Parcel): StockSummary {
            return StockSummary(
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<StockSummary?> {
            return arrayOfNulls(size)
        }
    }
}
