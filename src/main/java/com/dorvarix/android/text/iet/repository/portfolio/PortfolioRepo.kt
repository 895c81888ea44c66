/*
 * Declares the suspending reads for stock-related menus and articles and for one portfolio stock's
 * detail. It also declares the create, delete, rename, reorder and upload operations found in
 * PortfolioFinanceRepo, with identical signatures.
 */
package com.dorvarix.android.text.iet.repository.portfolio

import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockInfoList
import com.dorvarix.android.text.iet.model.stock.StockPriorityDetail

interface PortfolioRepo {
    /**
     * stockCodes is a single String, so several codes arrive joined in one value.
     */
    suspend fun getStockRelatedMenu(
        stockCodes : String
    ) : List<MenuTab>

    /**
     * page is an Int here, unlike the nullable String page of PaidZoneRepo.getArticle, so every
     * request names a page.
     */
    suspend fun getStockRelatedArticle(
        url: String,
        codeList: String,
        page: Int,
    ) : ArticleListing

    suspend fun getPortfolioStockDetail(
        stockId: String
    ) : StockPriorityDetail

    suspend fun getStockInfo(codeList: String, groupId: String): StockInfoList
    suspend fun addNewPortfolio(
        portfolioName : String,
        groupId: String,
    ): String

    suspend fun deletePortfolio(portfolio: Portfolio): Boolean

    suspend fun deletePortfolioStock(recordId : Int, stockId : Int) : Boolean

    suspend fun updatePortfolioOrder(
        portfolioId : Int,
        newOrder : Int,
        updatedPortfolioList : List<Portfolio>
    ):  Boolean

    suspend fun changePortfolioName(
        portfolioId : Int,
        portfolioName : String
    ): Boolean

    /**
     * updateStockOrderToTop takes no position argument, while updateStockOrder receives newOrder
     * explicitly.
     */
    suspend fun updateStockOrderToTop(
        portfolioId : Int,
        recordId : Int,
        updatedStockList: List<Stock>
    ): Boolean

    suspend fun updateStockOrder(
        portfolioId : Int,
        recordId : Int,
        newOrder : Int,
        updatedStockList : List<Stock>
    ): Boolean

    suspend fun uploadPortfolioList()
}
