/*
 * Wraps an optional ContentStockInfo so it can travel as a Parcelable, and flattens its nested
 * fields into a HotFryStockListRelatedStockInfo. writeToParcel writes a presence flag and then
 * hands off to the nested object. createFromParcel reads that flag and the nested data back in the
 * same order, so the two must stay in step.
 */
package com.dorvarix.android.text.iet.model.stock.newStockModel

import android.os.Parcel
import android.os.Parcelable

import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListRelatedStockInfo

data class ContentStock(
    var stock: ContentStockInfo? = ContentStockInfo()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int of 0 marks a null stock so the reader skips nested parsing, while 1 means
        // ContentStockInfo data follows.
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stock?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentStock> {
        /**
         * The flag must be read before the nested creator runs, or the creator would consume the
         * flag as its own data.
         */
        override fun createFromParcel(parcel: Parcel): ContentStock {
            return ContentStock(
                if (parcel.readInt() == 0) null else ContentStockInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ContentStock?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Passes the nested fields in constructor order; if stock or stockInfo is null, every argument
     * becomes null.
     */
    fun toHotFryStockListRelatedStock(): HotFryStockListRelatedStockInfo =
        HotFryStockListRelatedStockInfo(
            stock?.stockInfo?.simplifiedChiName,
            stock?.stockInfo?.traditionalChiName,
            stock?.stockInfo?.engName,
            stock?.stockInfo?.name,
            stock?.stockInfo?.code,
            stock?.stockInfo?.nominal,
            stock?.stockInfo?.percentageChange,
            stock?.stockInfo?.high,
            stock?.stockInfo?.low,
            stock?.stockInfo?.change,
            stock?.stockInfo?.sehkTime,
            stock?.stockInfo?.suspension
        )
}
