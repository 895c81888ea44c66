/*
 * Holds one stock quote whose fields are filled from JSON by Gson, using the `@SerializedName`
 * keys, and passes it between Android components as a `Parcelable`. `writeToParcel` writes every
 * field into the `Parcel` in one fixed order, and `Creator.createFromParcel` reads the fields back
 * in that same order. Adding, removing or reordering a field therefore means changing both methods
 * the same way. Nullable `Int` and `Boolean` fields and the `sectors` list are written behind an
 * int presence flag. `badge` and each sector are handled by `StockBadge` and `SectorInfo`
 * themselves.
 */
package com.dorvarix.android.text.iet.model.stock.newStockModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.stock.StockBadge

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can build through that constructor, which means a key missing from the JSON keeps its
 * default: an empty string, null for the `is*` flags, or an empty list. A key that is present but
 * explicitly null overwrites the default with null.
 */
data class ContentStockInfoNested(
    var code: Int? = 0,
    @SerializedName("name_t_chi")
    var traditionalChiName: String? = "",
    @SerializedName("name_s_chi")
    var simplifiedChiName :String? ="",
    var open:String? ="",
    var low:String? ="",
    @SerializedName("previous_close")
    var previousClose:String? ="",
    @SerializedName("e_yield_percentage")
    var eYieldPercentage :String? ="",
    @SerializedName("percentage_change")
    var percentageChange :String? ="",
    @SerializedName("short_sell")
    var shortSell :String? ="",
    @SerializedName("_52_wk_low")
    var fiftyTwoWeekLow:String? ="",
    @SerializedName("_52_wk_high")
    var fiftyTwoWeekHigh:String?="",
    var eps:String?="",
    @SerializedName("sma_10")
    var sma10:String?="",
    @SerializedName("market_cap")
    var marketCap:String?="",
    @SerializedName("_1_mth_high")
    var oneMonthHigh:String?="",
    @SerializedName("_1_mth_low")
    var oneMonthLow:String?="",
    var currency: String?="",
    var suspension:String?="",
    @SerializedName("sma_50")
    var sma50:String?="",
    var change:String?="",
    var volume:String?="",
    @SerializedName("ep_e")
    var epE:String?="",
    var spread:String?="",
    @SerializedName("yield_percentage")
    var yieldPercentage:String?="",
    var turnover:String?="",
    @SerializedName("board_lot")
    var boardLot:String?="",
    @SerializedName("name_eng")
    var engName:String?="",
    var status:String?="",
    @SerializedName("num_of_transaction")
    var numOfTransaction:String?="",
    var iev:String?="",
    var nominal:String?="",
    @SerializedName("pe_ratio")
    var peRatio:String?="",
    @SerializedName("sma_20")
    var sma20:String?="",
    var nbv:String?="",
    var high:String?="",
    @SerializedName("break_52_wk_high")
    var break52WeekHigh:String?="",
    @SerializedName("break_52_wk_low")
    var break52WeekLow:String?="",
    @SerializedName("SEHK_Time")
    var sehkTime:String?="",
    @SerializedName("is_52_wk_high")
    var is52WeekHigh:Boolean?=null,
    @SerializedName("is_52_wk_low")
    var is52WeekLow:Boolean?=null,
    @SerializedName("is_1_mth_high")
    var is1MonthHigh:Boolean?=null,
    @SerializedName("is_1_mth_low")
    var is1MonthLow:Boolean?=null,
    @SerializedName("is_all_time_high")
    var isAllTimeHigh:Boolean?=null,
    @SerializedName("is_all_time_low")
    var isAllTimeLow:Boolean?=null,
    var name:String?="",
    @SerializedName("ex_date_label")
    var exDateLabel:String?="",
    var badge: StockBadge = StockBadge(),
    @SerializedName("constituent_index")
    var constituentIndex: List<String>? = arrayListOf(),
    @SerializedName("shortsell_perct")
    var percentageShortSell:String?="",
    var sectors: List<SectorInfo?>? = arrayListOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentStockInfoNested> = Creator()
    }

    // Turns the flat sequence written by `writeToParcel` back into an object, reading purely by
    // position, so any order mismatch shifts every later field.
    class Creator : Parcelable.Creator<ContentStockInfoNested> {
        /**
         * `code` takes two reads. The first int is the presence flag; only if that flag is nonzero
         * is a second int read as the value. For example, code 700 is written as 1, 700 and read
         * back as 700, while a null code is written as just 0 and no second int is consumed.
         */
        override fun createFromParcel(parcel: Parcel): ContentStockInfoNested = ContentStockInfoNested(
            code = if (0 == parcel.readInt()) null else parcel.readInt(),
            traditionalChiName = parcel.readString(),
            simplifiedChiName =parcel.readString(),
            open=parcel.readString(),
            low=parcel.readString(),
            previousClose=parcel.readString(),
            eYieldPercentage=parcel.readString(),
            percentageChange=parcel.readString(),
            shortSell=parcel.readString(),
            fiftyTwoWeekLow=parcel.readString(),
            fiftyTwoWeekHigh=parcel.readString(),
            eps=parcel.readString(),
            sma10=parcel.readString(),
            marketCap=parcel.readString(),
            oneMonthHigh=parcel.readString(),
            oneMonthLow=parcel.readString(),
            currency=parcel.readString(),
            suspension=parcel.readString(),
            sma50=parcel.readString(),
            change=parcel.readString(),
            volume=parcel.readString(),
            epE=parcel.readString(),
            spread=parcel.readString(),
            yieldPercentage=parcel.readString(),
            turnover=parcel.readString(),
            boardLot=parcel.readString(),
            engName=parcel.readString(),
            status=parcel.readString(),
            numOfTransaction=parcel.readString(),
            iev=parcel.readString(),
            nominal=parcel.readString(),
            peRatio=parcel.readString(),
            sma20=parcel.readString(),
            nbv=parcel.readString(),
            high=parcel.readString(),
            break52WeekHigh=parcel.readString(),
            break52WeekLow=parcel.readString(),
            sehkTime=parcel.readString(),
            is52WeekHigh = when (0) {
                // `when (0)` compares the constant 0 with the freshly read flag, so a flag of 0
                // yields null. Otherwise the next int is read and mapped to true when nonzero. For
                // example, `false` is written as 1, 0: the flag 1 misses the first branch and the
                // following 0 becomes false.
                parcel.readInt() -> null
                else -> parcel.readInt() != 0
            },
            is52WeekLow= when (0) {
                parcel.readInt() -> null
                else -> parcel.readInt() != 0
            },
            is1MonthHigh= when (0) {
                parcel.readInt() -> null
                else -> parcel.readInt() != 0
            },
            is1MonthLow= when (0) {
                parcel.readInt() -> null
                else -> parcel.readInt() != 0
            },
            isAllTimeHigh= when (0) {
                parcel.readInt() -> null
                else -> parcel.readInt() != 0
            },
            isAllTimeLow= when (0) {
                parcel.readInt() -> null
                else -> parcel.readInt() != 0
            },
            name= parcel.readString(),
            exDateLabel= parcel.readString(),
            StockBadge.CREATOR.createFromParcel(parcel),
            constituentIndex=parcel.createStringArrayList(),
            percentageShortSell=parcel.readString(),
            sectors = when (0) {
                // The encoding is a list flag, then the element count, then for each element its
                // own flag followed by that `SectorInfo`'s data when present. For example, `[a,
                // null]` is written as 1, 2, 1, (a's data), 0 and read back as a two-element list
                // with null second.
                parcel.readInt() -> null
                else -> mutableListOf<SectorInfo?>().apply { repeat(parcel.readInt()) { add(
                    when (0) {
                        // The per-element flag decides whether `SectorInfo.CREATOR` consumes any
                        // data. A null element occupies only its single 0 in the parcel.
                        parcel.readInt() -> null
                        else -> SectorInfo.CREATOR.createFromParcel(parcel)
                    }
                ) } }
            }
        )

        /**
         * Used by the framework to size arrays of this type. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<ContentStockInfoNested?> = arrayOfNulls(size)
    }

    // Returns 0, so this class itself reports no special contents such as file descriptors.
    override fun describeContents(): Int = 0

    // `with(out)` makes every `write*` call target `out`. The sequence below is the exact layout
    // that `createFromParcel` expects.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out){
        when (code) {
            // A null `code` is written as a single 0, which tells the reader to skip the value
            // read.
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // `!!` is required because a mutable property cannot be smart-cast. The null case
                // has already been taken by the branch above.
                writeInt(code!!)
            }
        }
        // `writeString` accepts null and `readString` returns it, so a null string comes back as
        // null rather than as the empty-string default.
        writeString(traditionalChiName)
        writeString(simplifiedChiName)
        writeString(open)
        writeString(low)
        writeString(previousClose)
        writeString(eYieldPercentage)
        writeString(percentageChange)
        writeString(shortSell)
        writeString(fiftyTwoWeekLow)
        writeString(fiftyTwoWeekHigh)
        writeString(eps)
        writeString(sma10)
        writeString(marketCap)
        writeString(oneMonthHigh)
        writeString(oneMonthLow)
        writeString(currency)
        writeString(suspension)
        writeString(sma50)
        writeString(change)
        writeString(volume)
        writeString(epE)
        writeString(spread)
        writeString(yieldPercentage)
        writeString(turnover)
        writeString(boardLot)
        writeString(engName)
        writeString(status)
        writeString(numOfTransaction)
        writeString(iev)
        writeString(nominal)
        writeString(peRatio)
        writeString(sma20)
        writeString(nbv)
        writeString(high)
        writeString(break52WeekHigh)
        writeString(break52WeekLow)
        writeString(sehkTime)
        // Each nullable `Boolean` uses two ints: a presence flag, then 1 for true or 0 for false.
        // Null writes only the flag 0.
        when (is52WeekHigh) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (is52WeekHigh!!) 1 else 0)
            }
        }
        when (is52WeekLow) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (is52WeekLow!!) 1 else 0)
            }
        }
        when (is1MonthHigh) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (is1MonthHigh!!) 1 else 0)
            }
        }
        when (is1MonthLow) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (is1MonthLow!!) 1 else 0)
            }
        }
        when (isAllTimeHigh) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (isAllTimeHigh!!) 1 else 0)
            }
        }
        when (isAllTimeLow) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (isAllTimeLow!!) 1 else 0)
            }
        }
        writeString(name)
        writeString(exDateLabel)
        // `badge` has a non-null type, so it is written with no presence flag. The reader always
        // calls `StockBadge.CREATOR` at this position.
        badge.writeToParcel(this, flags)
        // Pairs with `createStringArrayList` in the reader. A null list is encoded by the `Parcel`
        // itself, without a separate flag here.
        writeStringList(constituentIndex)
        writeString(percentageShortSell)
        // Mirrors the nested flag, count and element layout that `createFromParcel` decodes for
        // `sectors`.
        when (sectors) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(sectors!!.size)
                sectors!!.forEach {
                    when (it) {
                        null -> writeInt(0)
                        else -> {
                            writeInt(1)
                            // Each non-null sector writes its own fields inline, and
                            // `SectorInfo.CREATOR` consumes them at the same point when reading.
                            it.writeToParcel(this, flags)
                        }
                    }
                }
            }
        }
}
}
