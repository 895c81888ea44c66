/*
 * A Parcelable holder whose one field Gson maps from the JSON key stock_information. It parcels
 * that field with the same presence-flag scheme as ContentStock.
 */
package com.dorvarix.android.text.iet.model.stock.newStockModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContentStockInfo(
    @SerializedName("stock_information")
    var stockInfo: ContentStockInfoNested? = ContentStockInfoNested()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the nested object's data; createFromParcel reads the
        // flag first to decide.
        if (stockInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stockInfo?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentStockInfo> {
        /**
         * A flag of 0 gives a null stockInfo rather than the default empty instance.
         */
        override fun createFromParcel(parcel: Parcel): ContentStockInfo {
            return ContentStockInfo(
                if (parcel.readInt() == 0) null else ContentStockInfoNested.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ContentStockInfo?> {
            return arrayOfNulls(size)
        }
    }
}
