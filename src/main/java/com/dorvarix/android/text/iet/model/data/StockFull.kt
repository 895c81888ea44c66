package com.dorvarix.android.text.iet.model.data

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.listing.Share
import com.dorvarix.android.text.iet.model.stock.StockBadge

/**
 * Holds one stock's quote fields as text. localIndexInfoMap has no default, so Kotlin callers must
 * pass it. Because of that, Gson finds no no-arg constructor and builds instances without running
 * these defaults: keys missing from the JSON leave fields null or false, even where the type is
 * non-null. All the high/low flags default to false. SerializedName maps the
 * underscored index-constituent JSON keys.
 */
data class StockFull(
    var isOneMthHigh: Boolean = false,
    var isOneMthLow: Boolean = false,
    var isWkHigh_52: Boolean = false,
    var isWkLow_52: Boolean = false,
    var isAllTimeHigh: Boolean = false,
    var isAllTimeLow: Boolean = false,
    var percentShortSelling: String = "",
    var minimumSubscriptionFee: String = "",
    var badge: StockBadge? = StockBadge(),

    var code: String = "",
    var name: String? = "",
    var nameChi: String? = "",
    var nameEng: String? = "",
    var turnover: String? = "",
    var volume: String? = "",
    var dayHigh: String? = "",
    var dayLow: String? = "",
    var oneMthHigh: String? = "",
    var oneMthLow: String? = "",
    var nominal: String? = "",
    var currency: String = "",
    var percentYield: String? = "",
    var percentChange: String? = "",
    var spread: String = "",
    var status: String = "",
    var transactions: String? = "",
    var callPrice: String? = "",
    var gearingRatio: String? = "",
    var wkHigh_52: String? = "",
    var wkLow_52: String? = "",
    var peRatio: String? = "",
    var shortSell: String? = "",
    var eps: String? = "",
    var sma10: String? = "",
    var sma20: String? = "",
    var sma50: String? = "",
    var marketCap: String? = "",
    var boardLot: String? = "",

    var iev: String? = "",
    var nbv: String? = "",
    var iep: String? = "",
    var expectedDividenYield: String? = "",
    var expectedPriceToEarningRatio: String? = "",
    var exercisePrice: String? = "",
    var lastTradingDate: String? = "",
    var impliedVolatility: String? = "",
    var PVERatio: String = "",
    var ExpectedPVE: String = "",

    var change: String? = "",
    var openPrice: String? = "",
    var prevClose: String? = "",
    var share: Share? = Share(),
    var exDateLabel: String? = "",
    val community: StockCommunity? = null,
    /**
     * - 判断是否是恒生指数成份股
     */
    @SerializedName("isConstituentStock_hsiIndex")
    val isConstituentStockHsiIndex: Boolean = false,
    @SerializedName("isConstituentStock_techIndex")
    /**
     * - 判断是否是恒生科技指数成份股
     */
    val isConstituentStockTechIndex: Boolean = false,
    @SerializedName("localIndexInfoMap")
    val localIndexInfoMap: IndexInfoMap

)
