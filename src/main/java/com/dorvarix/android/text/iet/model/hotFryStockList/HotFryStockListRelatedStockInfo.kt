/*
 * Holds one related stock's names, numeric code and quote strings, and lets Android pass it inside
 * a Parcel. writeToParcel and createFromParcel must use the same field order: four name strings,
 * then the flagged code, then seven strings. If either side changes that order, every later value
 * shifts into the wrong field.
 */
package com.dorvarix.android.text.iet.model.hotFryStockList

import android.os.Parcel
import android.os.Parcelable

data class HotFryStockListRelatedStockInfo(
    var simplifiedChiName: String? = "",
    var traditionalChiName: String? = "",
    var engName: String? = "",
    var name: String? = "",
    var code: Int? = -1,
    var nominal: String? = "",
    var percentageChange: String? = "",
    var high: String? = "",
    var low: String? = "",
    var change: String? = "",
    var sehkTime: String? = "",
    val suspension: String? = ""
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors, since every field is a string or an int.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(simplifiedChiName)
        writeString(traditionalChiName)
        writeString(engName)
        writeString(name)
        // A presence flag precedes the nullable code
        if (code == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(code!!)
        }
        writeString(nominal)
        writeString(percentageChange)
        writeString(high)
        writeString(low)
        writeString(change)
        writeString(sehkTime)
        writeString(suspension)
    }

    companion object CREATOR : Parcelable.Creator<HotFryStockListRelatedStockInfo> {
        override fun createFromParcel(parcel: Parcel): HotFryStockListRelatedStockInfo {
            // Arguments are passed by position, so a string written as null comes back as null
            // rather than the empty-string default.
            return HotFryStockListRelatedStockInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // A nonzero flag means writeToParcel wrote the code next; a zero flag yields
                    // null and reads no further int.
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotFryStockListRelatedStockInfo?> {
            return arrayOfNulls(size)
        }
    }
}
