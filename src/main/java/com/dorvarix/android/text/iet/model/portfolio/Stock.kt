/*
 * Holds one saved portfolio holding and lets Android pass it between components through a Parcel.
 * writeToParcel writes the nine fields in a fixed order, and Creator reads them back in that same
 * order, so the two must change together.
 */
package com.dorvarix.android.text.iet.model.portfolio

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class for the saved stocks that have been added into portfolio.
 */
data class Stock(
    var recordId: Int = 0,
    var stockId: Int = 0,
    var date: String = "",
    var buyingPrice: Double = 0.0,
    var numOfSharesBought: Int = 0,
    var fee: Double = 0.0,
    var order: Int = 0,
    var status: Int = 0,
    var switchOnAlert: Boolean = false
) : Parcelable {

    /**
     * switchOnAlert is written as an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(recordId)
            writeInt(stockId)
            writeString(date)
            writeDouble(buyingPrice)
            writeInt(numOfSharesBought)
            writeDouble(fee)
            writeInt(order)
            writeInt(status)
            writeInt(if (switchOnAlert) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Stock> {
        /**
         * Arguments follow constructor order. readString()!! throws on a null string, which
         * writeToParcel never writes because date is non-null. Any nonzero final int reads back as
         * true.
         */
        override fun createFromParcel(parcel: Parcel): Stock = Stock(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0
        )

        /**
         * Every slot starts null for the caller to fill.
         */
        override fun newArray(size: Int): Array<Stock?> = Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stock> = Creator()
    }
}
