/*
 * Declares the suspend operations for stock data: remote lookups of holders, dividends, short
 * selling and stock data lists, plus local stock-tag storage that can be replaced, searched,
 * counted and resolved to a name. Only getStockDataList wraps its result in ApiResult, while the
 * others return plain values.
 */
package com.dorvarix.android.text.iet.repository.stock

import com.dorvarix.android.text.iet.model.data.StockDividend
import com.dorvarix.android.text.iet.model.data.shortselling.ShortSellingResponse
import com.dorvarix.android.text.iet.model.data.stockHolding.StockHolding
import com.dorvarix.android.text.iet.model.stock.StockTag
import com.dorvarix.android.text.iet.network.apiModel.ApiResult

interface StockRepo {
    suspend fun getStockHolder(stockCode: String, startNum: Int, endNum: Int): List<StockHolding>
    suspend fun getDividend(requireUrl: String, stockCode: String): StockDividend
    /**
     * The returned list is what is stored after the replacement, not the argument itself.
     */
    suspend fun refreshStockDB(stockList: List<StockTag>): List<StockTag>
    suspend fun searchStockByKeyWord(keyword: String): List<StockTag>
    suspend fun searchStockByKeyWordAndLimit(keyword: String, number: Int): List<StockTag>
    suspend fun countResultByKeyword(keyword: String): Int
    suspend fun findStockTagName(number: Int): String
    suspend fun getShortSelling(url: String, stockCode: String): ShortSellingResponse
    suspend fun getStockDataList(code: String, groupId: String, includeChart: Boolean, clientKey: String): ApiResult<StockDataListResponse>
}
