/*
 * Routes each portfolio and stock operation to the remote finance service when the user is logged
 * in, and to the local portfolio and stock DAOs otherwise. Local reads first count the stored
 * portfolios and insert whatever PortfolioUtil.getInitialPortfolioList returns for that count,
 * then read the rows back and convert them. Local reorder methods rewrite each item's order from
 * its list position, while the remote ones send a single id and its new position. Remote write
 * results are status strings, and only "done" counts as success.
 */
package com.dorvarix.android.text.iet.repository.portfolio

import android.util.Log

import com.dorvarix.android.text.iet.dao.PortfolioDao
import com.dorvarix.android.text.iet.dao.StockDao
import com.dorvarix.android.text.iet.dao.StockTagDao
import com.dorvarix.android.text.iet.model.portfolio.AddPortfolioStock
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.portfolio.StockAlertBody
import com.dorvarix.android.text.iet.model.portfolio.StockAlertResponse
import com.dorvarix.android.text.iet.model.portfolio.UpdateAllAlertResponse
import com.dorvarix.android.text.iet.model.portfolio.UpdatePortfolioResponse
import com.dorvarix.android.text.iet.model.portfolio.UploadPortfolio
import com.dorvarix.android.text.iet.model.portfolio.UploadPortfolioList
import com.dorvarix.android.text.iet.model.portfolio.UploadStock
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockInfoList
import com.dorvarix.android.text.iet.network.apiService.portfolio.PortfolioFinanceService
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.EncodeUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioUtil

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * loginUtil.isLogin() is checked again on every call, so a change in login state switches the
 * backend from the next call onward.
 */
class PortfolioFinanceRepoImpl(
    private val portfolioFinanceService: PortfolioFinanceService,
    private val portfolioDao: PortfolioDao,
    private val stockDao: StockDao,
    private val stockTagDao: StockTagDao,
    private val loginUtil: LoginUtil,
    private val preferencesUtils: PreferencesUtils
) : PortfolioFinanceRepo {
    /**
     * Any exception, whether local or remote, yields an empty list, so callers cannot tell a
     * failure from having no portfolios.
     */
    override suspend fun getPortfolioList(): List<Portfolio> {
        return try {
            // Users who are not logged in keep their portfolios in the local database
            if (!loginUtil.isLogin()) {
                // The current count is passed to PortfolioUtil.getInitialPortfolioList, and each
                // portfolio it returns is inserted before the second read, so the returned list
                // includes those rows.
                var size = portfolioDao.getPortfolioWithStock().size

                PortfolioUtil.getInitialPortfolioList(size).map {
                    portfolioDao.insert(it)
                }
                portfolioDao.getPortfolioWithStock().map {
                    it.covert()
                }
            } else {
                portfolioFinanceService.getPortfolioList()
            }

        } catch (e: Exception) {
            emptyList()
        }

    }

    /**
     * Performs the same local seeding and read as the logged-out branch of getPortfolioList, but
     * ignores login state.
     */
    override suspend fun getPortfolioListFromPortfolioDatabase(): List<Portfolio> {
        return try {
            var size = portfolioDao.getPortfolioWithStock().size

            PortfolioUtil.getInitialPortfolioList(size).map {
                portfolioDao.insert(it)
            }
            portfolioDao.getPortfolioWithStock().map {
                it.covert()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Same seeding and read as above but without a try, so DAO exceptions reach the caller instead
     * of becoming an empty list.
     */
    override suspend fun getLocalPortfolioList(): List<Portfolio> {
        var size = portfolioDao.getPortfolioWithStock().size
        PortfolioUtil.getInitialPortfolioList(size).map {
            portfolioDao.insert(it)
        }
        return portfolioDao.getPortfolioWithStock().map {
            it.covert()
        }
    }

    override suspend fun getStockInfo(codeList: String, groupId: String): StockInfoList {
        return portfolioFinanceService.getStockInfo(codeList, groupId)
    }

    /**
     * When logged in, the server receives the current date in DateUtil.serverFormat together with
     * three fixed zero arguments.
     */
    override suspend fun addPortfolioStock(portfolioId: Int, stockNum: String): AddPortfolioStock {
        if (loginUtil.isLogin()) {
            return portfolioFinanceService.addPortfolioStock(
                portfolioId,
                stockNum,
                DateUtil.getCurrentDate(DateUtil.serverFormat),
                0,
                0,
                0
            )
        } else {
            // Pads the number to five digits before lookup, e.g. "5" becomes "00005". Non-numeric
            // input is reported as not found.
            var searchResult = stockNum.toIntOrNull()?.let { stockTagDao.searchStockTagByNum(String.format("%05d", it)) }
            if (searchResult != null) {
                // The tag's code is stored as an integer stockId, so any leading zeros from the
                // padded lookup are dropped.
                stockDao.insert(Stock().apply {
                    stockId = searchResult.code.toInt()
                    this.portfolioId = portfolioId
                    // Appends after the current last stock, e.g. a highest order of 4 gives the
                    // new stock order 5.
                    order = stockDao.getMaxOrder(portfolioId) +1
                })
                return AddPortfolioStock(true, "")
            } else {
                // Failure is reported in the response object rather than thrown.
                return AddPortfolioStock(false, "找不到股號")
            }
        }
    }

    /**
     * Logged in, the service's string is returned as-is. Locally the result is always the string
     * "true" once the insert finishes.
     */
    override suspend fun addNewPortfolio(portfolioName: String, groupId: String): String {
        if (loginUtil.isLogin()) {
            return portfolioFinanceService.addNewPortfolio(portfolioName, groupId)
        } else {
            // The insert completes before this method returns, so a list read straight
            // afterwards contains the new portfolio.
            withContext(Dispatchers.Default) {
                var size = portfolioDao.getPortfolioWithStock().size
                Log.d("TAG", "addLocalNewPortfolio:" + size)

                var newPortfolio = Portfolio()
                // With 3 stored portfolios the new one gets order 3. With none it gets 0.
                if (size == 0){
                    newPortfolio.portfolioOrder = 0
                }else {
                    newPortfolio.portfolioOrder = size
                }
                newPortfolio.portfolioName = portfolioName
                newPortfolio.groupId = groupId
                Log.d("TAG", "addLocalNewPortfolio:" + newPortfolio)
                portfolioDao.insert(newPortfolio)
            }
            return "true"
        }
    }

    /**
     * The local delete runs in GlobalScope and true is returned at once, so a read straight
     * afterwards may still see the portfolio and a failed delete is not reported.
     */
    override suspend fun deletePortfolio(portfolio: Portfolio): Boolean {
        if (!loginUtil.isLogin()) {
            GlobalScope.launch(Dispatchers.Default) {
                portfolioDao.deletePortfolio(portfolio)
            }
            return true
        } else {
            var status = ""
            // The name is sent Base64-encoded. If the call throws, status stays empty and the
            // method returns false.
            try {
                status = portfolioFinanceService.deletePortfolio(
                    portfolio.portfolioId,
                    EncodeUtil.encodeBase64(portfolio.portfolioName)
                )
            } catch (
                e: Exception
            ) {
                e.printStackTrace()
            }
            Log.d("TAG", "deletePortfolio status ${status}")
            // Only an exact, case-sensitive "done" gives true. "fail" and any other value give
            // false.
            return if (status == "done") {
                true
            } else if (status == "fail") {
                false
            } else {
                false
            }
        }

    }

    override suspend fun getAllAlertInfo(stockId: String): StockAlertResponse {
        return portfolioFinanceService.getAllAlertInfo(stockId)
    }

    override suspend fun updateAllAlertInfo(body: StockAlertBody): UpdateAllAlertResponse {
        return portfolioFinanceService.updateAllAlertInfo(body)
    }

    /**
     * Locally, portfolioId and newOrder are ignored and every item's order becomes its index, e.g.
     * a list [B, A, C] stores B=0, A=1, C=2. It succeeds if at least one row was updated.
     * Remotely, the list is ignored.
     */
    override suspend fun updatePortfolioOrder(
        portfolioId: Int,
        newOrder: Int,
        updatedPortfolioList: List<Portfolio>
    ): Boolean {
        if (!loginUtil.isLogin()) {
            updatedPortfolioList.forEachIndexed { index, item ->
                item.portfolioOrder = index
            }
            return portfolioDao.updatePortfolios(updatedPortfolioList) > 0
        } else {
            val status = portfolioFinanceService.updatePortfolioOrder(portfolioId, newOrder)
            return status.equals("done", true)
        }
    }

    /**
     * Local path renumbers the whole list by index as in updatePortfolioOrder. The remote path
     * sends only the moved record and its new position.
     */
    override suspend fun updateStockOrder(
        portfolioId: Int,
        recordId: Int,
        newOrder: Int,
        updatedStockList: List<Stock>
    ): Boolean {

        if (!loginUtil.isLogin()) {
            updatedStockList.forEachIndexed { index, item ->
                item.order = index
            }
            return stockDao.updateStocks(updatedStockList) > 0
        } else {
            val status =
                portfolioFinanceService.updateStockOrder(portfolioId, recordId, newOrder)
            return status.equals("done", true)
        }
    }

    /**
     * The remote path sends 0 as the new position. The local path renumbers by index, so the
     * caller must already have placed the record first in updatedStockList.
     */
    override suspend fun updateStockOrderToTop(
        portfolioId: Int,
        recordId: Int,
        updatedStockList: List<Stock>
    ): Boolean {
        if (!loginUtil.isLogin()) {
            updatedStockList.forEachIndexed { index, item ->
                item.order = index
            }
            return stockDao.updateStocks(updatedStockList) > 0
        } else {
            val status =
                portfolioFinanceService.updateStockOrder(portfolioId, recordId, 0)
            return status.equals("done", true)
        }
    }

    /**
     * Locally the row is removed by recordId alone, and stockId is only sent to the server.
     */
    override suspend fun deletePortfolioStock(recordId: Int, stockId: Int): Boolean {
        if (!loginUtil.isLogin()) {
            return stockDao.delete(recordId) > 0
        } else {
            val status = portfolioFinanceService.deletePortfolioStock(recordId, stockId)
            return status.equals("done", true)
        }
    }

    /**
     * Locally, success means the DAO reported at least one changed row.
     */
    override suspend fun changePortfolioName(portfolioId: Int, portfolioName: String): Boolean {
        if (!loginUtil.isLogin()) {
            return portfolioDao.changePortfolioName(portfolioId, portfolioName) > 0
        } else {

            val status =
                portfolioFinanceService.changePortfolioName(portfolioId, portfolioName)
            return status.equals("done", true)
        }

    }

    /**
     * Always calls the server, whatever the login state.
     */
    override suspend fun updatePortfolioStock(
        recordId: String,
        buyingPrice: String,
        date: String,
        stockId: String,
        numOfSharesBought: String,
        action: String,
        currency: String
    ): UpdatePortfolioResponse {

        return portfolioFinanceService.updatePortfolioStock(
            recordId,
            buyingPrice,
            date,
            stockId,
            numOfSharesBought,
            action,
            currency
        )
    }

    /**
     * Returns before the upload runs. Work happens in GlobalScope, and any exception is only
     * printed by the handler, so the caller learns of neither success nor failure.
     */
    override suspend fun uploadPortfolioList() {
        GlobalScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, e -> e.printStackTrace() }){
            var localPortfolioList = portfolioDao.getPortfolioWithStock().map {
                it.covert()
            }
            var uploadList = mutableListOf<UploadPortfolioList>()
            // Portfolios without stocks are not uploaded
            localPortfolioList.forEach {
                // Each portfolio is sent as its name plus its stock ids as strings. Portfolio ids
                // and orders are not included.
                var list = it.stock.map {
                    UploadStock(it.stockId.toString())
                }.toMutableList()
                if (list.isNotEmpty()) uploadList.add(UploadPortfolioList(it.portfolioName, list))
            }
            val status = portfolioFinanceService.uploadPortfolioList(
                UploadPortfolio(portfolios = uploadList)
            )
            // The status is only logged, and only when non-empty. Local data is left unchanged
            // either way.
            if (!status.isNullOrEmpty()) Log.d("TAG", "uploadPortfolioList ${status.isNotEmpty()}")
        }
    }

}
