/*
 * Declares the suspending reads for the HK stock views: a listing, a top 20 list, a single stock
 * quote, a hot fry stock list and its related articles, an index and sector groups. Each method
 * returns model objects directly rather than a wrapped result.
 */
package com.dorvarix.android.text.iet.repository.portfolio.bigMarket

import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.model.hotFryStockRelatedArticles.HotFryStockArticleResponse
import com.dorvarix.android.text.iet.model.portfolio.HkStockListing
import com.dorvarix.android.text.iet.model.portfolio.SectorGroup
import com.dorvarix.android.text.iet.model.stock.newStockModel.StockResponse
import com.dorvarix.android.text.iet.model.top20.Top20
import com.dorvarix.android.text.iet.network.apiModel.Index

/**
 * Only getHkStockIndex and getHotFryStockList can return null, so the other methods cannot report
 * a missing result as null.
 */
interface HkStockRepo {
     suspend fun getHkFragmentDetail(): HkStockListing
     suspend fun getTop20HkStock(): List<Top20>
     suspend fun getStockQuoteDetail(stockId: String): StockResponse
     suspend fun getHotFryStockList(): HotFryStockListDisplayModel?
     suspend fun getHotFryStockRelatedArticles(
         stockListName: String,
         stockCodes: String
     ): HotFryStockArticleResponse
    /**
     * setMarket is nullable, so a caller may leave the market unset. includeChart is a plain flag,
     * and the implementation decides its effect.
     */
    suspend fun  getHkStockIndex(
        includeChart: Boolean,
        setMarket: String?
    ): Index?

    suspend fun  getHkStockAllSectorGroup(
        filterFocusSector: Boolean,
        shortByChange: Boolean
    ): List<SectorGroup>
}
