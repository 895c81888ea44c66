/*
 * Pairs a list of SectorStock entries with sector-level figures and stock counts, all kept as
 * mutable strings.
 */
package com.dorvarix.android.text.iet.model.member.myfollow

/**
 * Only sectorStocks lacks a default, so every construction must supply it; errCode and stockId may
 * also be null.
 */
data class SectorStockSegment(
        var sectorStocks: List<SectorStock>,
        var errCode: String? = "",
        var stockId: String? = "",
        var name: String = "",
        var percentageChange: String = "",
        var ytdPercentageChange: String = "",
        var sectorTradeAmount: String = "",
        var marketTakeUpRatio: String = "",
        var numOfStockUnChange: String = "",
        var numOfStockDrop: String = "",
        var numOfStockRise: String = ""
)
