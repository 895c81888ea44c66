/*
 * Declares the suspending operations for portfolios and their stocks: reading lists, creating and
 * deleting portfolios, adding and removing stocks, renaming, reordering, updating holdings and
 * alerts, and uploading the list. Three separate methods return the portfolio list, and the
 * implementation decides where each one reads from.
 */
package com.dorvarix.android.text.iet.repository.portfolio

import com.dorvarix.android.text.iet.model.portfolio.AddPortfolioStock
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.portfolio.StockAlertBody
import com.dorvarix.android.text.iet.model.portfolio.StockAlertResponse
import com.dorvarix.android.text.iet.model.portfolio.UpdateAllAlertResponse
import com.dorvarix.android.text.iet.model.portfolio.UpdatePortfolioResponse
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockInfoList

interface PortfolioFinanceRepo {
    suspend fun getPortfolioList(): List<Portfolio>
    suspend fun getLocalPortfolioList(): List<Portfolio>
    suspend fun getPortfolioListFromPortfolioDatabase(): List<Portfolio>
    /**
     * codeList is one String rather than a list, so several stock codes travel in a single value
     * whose separator the implementation defines.
     */
    suspend fun getStockInfo(codeList: String, groupId: String): StockInfoList

    suspend fun addPortfolioStock(
        portfolioId : Int,
        stockNum : String
    ): AddPortfolioStock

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
     * Every field of a holding update is a String, so the caller must format numeric values such
     * as price and share count before passing them.
     */
    suspend fun updatePortfolioStock(
        recordId : String,
        buyingPrice : String,
        date : String,
        stockId : String,
        numOfSharesBought : String,
        action : String,
        currency: String,
    ): UpdatePortfolioResponse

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

    suspend fun getAllAlertInfo(stockId: String): StockAlertResponse

    suspend fun updateAllAlertInfo(body: StockAlertBody): UpdateAllAlertResponse
    
    /**
     * Returns nothing, so a caller can only see success as the absence of an exception.
     */
    suspend fun uploadPortfolioList()
}
