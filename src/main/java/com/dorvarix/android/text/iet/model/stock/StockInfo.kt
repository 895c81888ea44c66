/*
 * Holds one stock quote's fields, filled from JSON through Gson, and lets the quote travel between
 * Android components as a Parcelable. writeToParcel emits every field in a fixed sequence.
 * Creator.createFromParcel reads the fields back in that same sequence as constructor arguments,
 * so both lists must change together whenever a field is added, removed or moved. Booleans travel
 * as ints, and each of the two nullable trailing fields is preceded by a presence flag.
 */
package com.dorvarix.android.text.iet.model.stock

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only boardLot has an explicit JSON key, "BoardLot"; the other properties use their own names as
 * keys.
 */
data class StockInfo(
    @SerializedName("BoardLot") var boardLot: String = "",
    var code: String = "",
    var nameEng: String? = "",
    var name: String? = "",
    var nameChi: String? = "",
    var status: String = "",
    var nominal: String? = "",
    var change: String = "",
    var percentChange: String? = "",
    var currency: String? = "",
    var isOneMthHigh: Boolean = false,
    var isOneMthLow: Boolean = false,
    var isWkHigh_52: Boolean = false,
    var isWkLow_52: Boolean = false,
    var isAllTimeHigh: Boolean = false,
    var isAllTimeLow: Boolean = false,
    var turnover: String? = "",
    var volume: String = "",
    var dayHigh: String? = "",
    var dayLow: String = "",
    var openPrice: String = "",
    var prevClose: String = "",
    val badge: GeneralBadge? = GeneralBadge(),
    val isSuspension: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(boardLot)
        parcel.writeString(code)
        parcel.writeString(nameEng)
        parcel.writeString(name)
        parcel.writeString(nameChi)
        parcel.writeString(status)
        parcel.writeString(nominal)
        parcel.writeString(change)
        parcel.writeString(percentChange)
        parcel.writeString(currency)
        // Each flag is written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt((if (isOneMthHigh) 1 else 0))
        parcel.writeInt((if (isOneMthLow) 1 else 0))
        parcel.writeInt((if (isWkHigh_52) 1 else 0))
        parcel.writeInt((if (isWkLow_52) 1 else 0))
        parcel.writeInt((if (isAllTimeHigh) 1 else 0))
        parcel.writeInt((if (isAllTimeLow) 1 else 0))
        parcel.writeString(turnover)
        parcel.writeString(volume)
        parcel.writeString(dayHigh)
        parcel.writeString(dayLow)
        parcel.writeString(openPrice)
        parcel.writeString(prevClose)
        //badge
        if (badge == null) {
            // A leading 0 means null; a 1 is followed by the badge's own parceled fields, which
            // GeneralBadge.CREATOR reads back.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            badge.writeToParcel(parcel, flags)
        }
        //suspension
        if (isSuspension == null) {
            // The three states take up to two ints: null gives 0, false gives 1 then 0, and true
            // gives 1 then 1.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (isSuspension) 1 else 0))
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<StockInfo> {
        /**
         * Arguments follow the writer's order; each !! read matches a non-null String property, so
         * a null string at that position throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): StockInfo = StockInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else GeneralBadge.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else if (parcel.readInt() == 0) false else true })

        /**
         * Returns an all-null array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<StockInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockInfo> = Creator()
    }

}
