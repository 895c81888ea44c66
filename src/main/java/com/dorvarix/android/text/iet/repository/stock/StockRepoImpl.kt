/*
 * Implements StockRepo by sending network lookups to StockService and stock-tag storage work to
 * StockTagDao. Most remote methods pass their arguments straight through. getDividend adds a value
 * from Constant.getEncryptLogin, and getStockDataList adds a fixed flag and converts the call with
 * enqueue. Local methods turn nullable DAO lists into empty lists, and findStockTagName turns a
 * numeric code into a zero-padded lookup key.
 */
package com.dorvarix.android.text.iet.repository.stock

import android.util.Log
import com.dorvarix.android.text.iet.dao.StockTagDao
import com.dorvarix.android.text.iet.model.data.StockDividend
import com.dorvarix.android.text.iet.model.data.shortselling.ShortSellingResponse
import com.dorvarix.android.text.iet.model.data.stockHolding.StockHolding
import com.dorvarix.android.text.iet.model.enqueue
import com.dorvarix.android.text.iet.model.stock.StockTag
import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.network.apiService.stock.StockService
import com.dorvarix.android.text.iet.util.general.Constant

class StockRepoImpl(
    private val stockService: StockService,
    private val stockTagDao: StockTagDao
) : StockRepo {

    override suspend fun getStockHolder(
        stockCode: String,
        startNum: Int,
        endNum: Int
    ): List<StockHolding> {
        return stockService.getStockHolder(stockCode, startNum, endNum)
    }

    override suspend fun getDividend(requireUrl: String, stockCode: String): StockDividend {
        // The value from Constant.getEncryptLogin is sent as the third service argument alongside
        // the caller's URL and code.
        val encryptLogin = Constant.getEncryptLogin()
        return stockService.getDividendRecord(requireUrl, stockCode, encryptLogin)
    }

    override suspend fun refreshStockDB(stockList: List<StockTag>): List<StockTag> {
        // The table is cleared before inserting, so the stored set ends up matching stockList
        // rather than merging with old rows.
        stockTagDao.deleteAll()
        Log.d("debugStockTag",  stockList.size.toString())
        stockTagDao.insertAll(stockList)
        // The list is read back from the DAO after the insert, and a null result becomes an empty
        // list.
        return stockTagDao.getAll().orEmpty()
    }

    override suspend fun searchStockByKeyWord(keyword: String): List<StockTag> {
        return stockTagDao.searchStockTagByKeyWord(keyword).orEmpty()
    }

    override suspend fun  searchStockByKeyWordAndLimit(keyword: String, number: Int): List<StockTag> {
        return stockTagDao.searchByKeyWordAndLimit(keyword, number)
    }

    override suspend fun countResultByKeyword(keyword: String): Int {
        return stockTagDao.countResultByKeyword(keyword)
    }

    override suspend fun findStockTagName(number: Int): String {
        // Pads to at least five digits: 5 becomes "00005" and 700 becomes "00700", while 123456
        // keeps all six digits.
        val stockNum =  String.format("%05d", number)
        // Null when no tag has this number; every name branch below then yields an empty string.
        val stockTag =  stockTagDao.searchStockTagByNum(stockNum)
        // Falls back from the traditional to the simplified Chinese name, then to the English name
        var output = stockTag?.nametc ?: ""
        if (output.isEmpty()) {
            output = stockTag?.namesc ?: ""
        }
        if (output.isEmpty()) {
            output = stockTag?.nameeng ?: ""
        }
        // Empty when no tag matched or all three names are null or empty.
        return output
    }

    override suspend fun getShortSelling(url: String, stockCode: String): ShortSellingResponse {
        return stockService.getShortSelling(url, stockCode)
    }

    override suspend fun getStockDataList(code: String, groupId: String, includeChart: Boolean, clientKey: String): ApiResult<StockDataListResponse> {
        // The trailing true is a fixed fifth argument that callers cannot change, and enqueue
        // turns the service call into ApiResult<StockDataListResponse>.
        return stockService.getStockDataList(code, groupId, includeChart, clientKey, true).enqueue()
    }
}
