/*
 * Models one holding record: stock code, purchase date, average price, volume, fee, order, status,
 * alert settings and a portfolio id. Gson fills it from JSON, using the annotated keys or the
 * property names where no annotation exists. It moves between Android components through the
 * Parcel creator and writeToParcel, which must keep the same field order.
 */
package com.dorvarix.android.text.iet.model.stock

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Stock(
    @SerializedName("record_id")
    var recordId: Int = 0,
    @SerializedName("stock_code")
    var stockId: Int = 0,
    @SerializedName("create_date")
    var date: String = "",
    @SerializedName("average_price")
    var buyingPrice: Double = 0.0,
    @SerializedName("volume")
    var numOfSharesBought: Int = 0,
    var fee: Double = 0.0,
    @SerializedName("order")
    var order: Int = 0,
    var status: Int = 0,
    var switchOnAlert: Boolean = false,
    var portfolioId: Int = 0
) : Parcelable {

    /**
     * These four body properties are left out of equals, hashCode, copy and toString, and
     * writeToParcel does not write them, so a parcelled copy gets their defaults.
     */
    @SerializedName("price_reach_alert")
    var priceReachAlert: Boolean = false

    @SerializedName("stock_change_alert")
    var stockChangeAlert: Boolean = false

    var stockInfo: StockInfo? = StockInfo()

    @SerializedName("last_trading_day")
    var lastTradingDay: String = ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stock>  = object : Parcelable.Creator<Stock> {
            override fun createFromParcel(parcel: Parcel): Stock {
                // Argument order mirrors writeToParcel: record, stock code, date, price, volume,
                // fee, order, status, the alert flag as 1/0, then portfolio.
                return Stock(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    (parcel.readInt() != 0),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Stock?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recordId)
        parcel.writeInt(stockId)
        parcel.writeString(date)
        parcel.writeDouble(buyingPrice)
        parcel.writeInt(numOfSharesBought)
        parcel.writeDouble(fee)
        parcel.writeInt(order)
        parcel.writeInt(status)
        parcel.writeInt((if (switchOnAlert) 1 else 0))
        parcel.writeInt(portfolioId)
    }
}
