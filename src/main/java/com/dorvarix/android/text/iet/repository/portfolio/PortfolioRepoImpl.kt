/*
 * Serves portfolio and stock data, choosing a backend on each editing call. When LoginUtil reports
 * a login, edits go to PortfolioService and count as successful only on a "done" reply; otherwise
 * they change the local portfolio and stock tables through the DAOs. Stock info, related articles
 * and stock detail always come from the service. The related-news menu is built without a network
 * call by filling JSON templates with stock codes and parsing them through GsonUtil. Some local
 * writes and the upload of local portfolios run in GlobalScope and return before the work
 * finishes.
 */
package com.dorvarix.android.text.iet.repository.portfolio

import android.util.Log

import com.dorvarix.android.text.iet.dao.PortfolioDao
import com.dorvarix.android.text.iet.dao.StockDao
import com.dorvarix.android.text.iet.dao.StockTagDao
import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.portfolio.UploadPortfolio
import com.dorvarix.android.text.iet.model.portfolio.UploadPortfolioList
import com.dorvarix.android.text.iet.model.portfolio.UploadStock
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockInfoList
import com.dorvarix.android.text.iet.model.stock.StockPriorityDetail
import com.dorvarix.android.text.iet.network.apiService.portfolio.PortfolioService
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Login state is read again on each editing call, so the same instance moves between server and
 * local storage as soon as the user logs in or out.
 */
class PortfolioRepoImpl(private val portfolioService: PortfolioService, private val portfolioDao: PortfolioDao, private val stockDao: StockDao, private val stockTagDao: StockTagDao, private val loginUtil: LoginUtil) : PortfolioRepo {
    override suspend fun getStockInfo(codeList: String, groupId: String): StockInfoList {
        return portfolioService.getStockInfo(codeList, groupId)
    }

    override suspend fun getStockRelatedArticle(url: String, codeList: String, page: Int): ArticleListing {
        // An empty codeList uses the service overload that takes no codes, so no empty code
        // parameter is sent.
        return if (codeList.isEmpty()) {
            portfolioService.getStockRelatedArticle(url, page)
        } else {
            portfolioService.getStockRelatedArticle(url, codeList, page)
        }
    }

    /**
     * Builds the related-news tabs from MENU_JSON_1, putting the codes into every [STOCKCODE]
     * placeholder of the template.
     */
    override suspend fun getStockRelatedMenu(stockCodes: String): List<MenuTab> {
        // stockCodes is a ";"-separated list, and the split result picks the branch. For example,
        // "700" gives ["700"], which equals listOf(stockCodes), so the single-code branch runs.
        return when (val stockSize = stockCodes.split(";")) {
            listOf<String>() -> {
                // This branch fills each placeholder with the literal text null.
                GsonUtil.jsonToMenuTabList(MENU_JSON_1.replace("[STOCKCODE]", "null"))
            }
            listOf(stockCodes) -> {
                GsonUtil.jsonToMenuTabList(MENU_JSON_1.replace("[STOCKCODE]", stockCodes))
            }
            else -> {
                // With several codes, the whole joined string (for example "700;5") goes into the
                // top-level URLs. One extra sub-tab per code is then appended after the template's
                // single "all" sub-tab.
                val menuTab = GsonUtil.jsonToMenuTabList(MENU_JSON_1.replace("[STOCKCODE]", stockCodes))
                // menuTab.first() is the first template entry, the only one with a subMenu. It is
                // copied to a mutable list so that entries can be added.
                val subMenu = menuTab.first().subMenu?.toMutableList()
                // Sub-tab ids start at 2 because the template's own sub-tab has id 1. For "700;5",
                // code 700 gets id 2 and category "stockListBar_002", and code 5 gets id 3 and
                // category "stockListBar_003".
                var stockFirstCode = 2
                stockSize.forEach {
                    val menuToAdd = GsonUtil.jsonToMenu(STOCK_LIST_BAR_MENU_DATA
                        .replace("[ID]", stockFirstCode.toString())
                        .replace("[STOCKCODE]", it)
                    )
                    subMenu?.add(menuToAdd)
                    stockFirstCode++
                }
                // The extended list is written back onto the parsed tab, so the returned list
                // holds the added sub-tabs.
                menuTab.first().subMenu = subMenu
                menuTab
            }
        }
    }

    /**
     * When logged in, the service reply string is returned as it is.
     */
    override suspend fun addNewPortfolio(portfolioName: String, groupId: String): String {
        return if (loginUtil.isLogin()) {
            portfolioService.addNewPortfolio(portfolioName, groupId)
        } else {
            // Offline, the insert is launched on the Default dispatcher and "true" is returned at
            // once. A read made right after this call may not see the new portfolio yet.
            GlobalScope.launch(Dispatchers.Default) {
                // Add it to local database
                val currentPortfolioList = portfolioDao.getPortfolioWithStock()
                Log.d("TAG", "addLocalNewPortfolio:" + currentPortfolioList.size)
                val newPortfolio = Portfolio()

                // The new order is 0 for the first portfolio and size otherwise. With 3
                // existing portfolios it gets order 3.
                if(currentPortfolioList.isEmpty()) {
                    newPortfolio.portfolioOrder = 0
                } else {
                    newPortfolio.portfolioOrder = currentPortfolioList.size
                }
                newPortfolio.portfolioName = portfolioName
                newPortfolio.groupId = groupId
                Log.d("TAG", "addLocalNewPortfolio:" + newPortfolio)

                portfolioDao.insert(newPortfolio)
            }
            "true"
        }
    }

    /**
     * Logged in, the result is true only for the exact status "done". "fail" and any other reply
     * give false.
     */
    override suspend fun deletePortfolio(portfolio: Portfolio): Boolean {
        return if (loginUtil.isLogin()) {
            val status = portfolioService.deletePortfolio(portfolio.portfolioId, portfolio.portfolioName)

            Log.d("TAG", "test delete status $status")

            if (status == "done") true // Success
            else if (status == "fail") false // Failed
            else false

        } else {
            // Offline, the delete runs in the background and the method reports true before the
            // row is removed. Any failure there is not reflected in the result.
            GlobalScope.launch(Dispatchers.Default) {
                portfolioDao.deletePortfolio(portfolio)
            }
            true
        }
    }

    /**
     * Offline, the whole list is renumbered 0, 1, 2… in its given order and written back. The list
     * must already be in the new display order, and the result is true if any row was updated.
     */
    override suspend fun updatePortfolioOrder(portfolioId: Int, newOrder: Int, updatedPortfolioList: List<Portfolio>): Boolean {
        return if (loginUtil.isLogin()) {
            // The reply is compared with SUCCESS_RESPONSE ignoring case, so "DONE" also counts as
            // success.
            portfolioService.updatePortfolioOrder(portfolioId, newOrder).equals(SUCCESS_RESPONSE, true)
        } else {
            updatedPortfolioList.forEachIndexed { index, portfolio ->
                portfolio.portfolioOrder = index
            }
            portfolioDao.updatePortfolios(updatedPortfolioList) > 0
        }
    }

    /**
     * Logged in, only the moved record and its target position are sent. Offline, every stock in
     * updatedStockList is renumbered by its index and saved.
     */
    override suspend fun updateStockOrder(portfolioId: Int, recordId: Int, newOrder: Int, updatedStockList: List<Stock>): Boolean {
        return if (loginUtil.isLogin()) {
            // The top position is sent as 1 in updateStockOrderToTop, so server positions count
            // from 1 while local orders count from 0. For example, a newOrder of 0 is sent as 1.
            return portfolioService.updateStockOrder(portfolioId, recordId, newOrder + 1).equals(SUCCESS_RESPONSE, true)
        } else {
            updatedStockList.forEachIndexed { index, stock ->
                stock.order = index
            }
            val status = stockDao.updateStocks(updatedStockList)
            status > 0
        }
    }

    /**
     * Offline, this behaves like updateStockOrder: the caller passes the list with the moved stock
     * already first, and each stock gets its index as its order.
     */
    override suspend fun updateStockOrderToTop(portfolioId: Int, recordId: Int, updatedStockList: List<Stock>): Boolean {
        return if (loginUtil.isLogin()) {
            // Position 1 is the first place in the server's numbering.
            return portfolioService.updateStockOrder(portfolioId, recordId, 1).equals(SUCCESS_RESPONSE, true)
        } else {
            updatedStockList.forEachIndexed { index, stock ->
                stock.order = index
            }
            val status = stockDao.updateStocks(updatedStockList)
            status > 0
        }
    }

    /**
     * Offline, the row is deleted by recordId alone. True means the DAO reported at least one
     * deleted row.
     */
    override suspend fun deletePortfolioStock(recordId: Int, stockId: Int): Boolean {
        return if (loginUtil.isLogin()) {
            return portfolioService.deletePortfolioStock(recordId, stockId).equals(SUCCESS_RESPONSE, true)
        } else {
            // stockId is only sent to the service; the local delete matches on recordId.
            val status = stockDao.delete(recordId)
            status > 0
        }
    }

    override suspend fun changePortfolioName(portfolioId: Int, portfolioName: String): Boolean {
        return if (loginUtil.isLogin()) {
            return portfolioService.changePortfolioName(portfolioId, portfolioName).equals(SUCCESS_RESPONSE, true)
        } else {
            // True only if the DAO reports a changed row, so a portfolioId with no local row gives
            // false.
            val status = portfolioDao.changePortfolioName(portfolioId, portfolioName)
            status > 0
        }
    }

    /**
     * Returns right away; the upload runs on the Default dispatcher, and any exception from
     * reading, converting or sending is logged by the handler instead of reaching the caller.
     */
    override suspend fun uploadPortfolioList() {
        GlobalScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, e -> Log.e("TAG", "uploadPortfolioList", e) }) {
            val fullPortfolioList = portfolioDao.getPortfolioWithStock()
            // Each stored portfolio is converted with covert() before its stocks are read.
            val uploadPortfolioList = fullPortfolioList.map { it.covert() }
            val uploadPortfolioLists = mutableListOf<UploadPortfolioList>()
            // Portfolios with no stocks are left out of the upload entirely, so an empty local
            // portfolio is not sent.
            uploadPortfolioList.forEach { portfolio ->
                if (portfolio.stock.isNotEmpty()) {
                    val uploadStocks = mutableListOf<UploadStock>()
                    portfolio.stock.forEach {
                        // Each stock is sent by its stockId as text. For example, stock 700
                        // becomes UploadStock("700").
                        uploadStocks.addAll(listOf(UploadStock(it.stockId.toString())))
                    }
                    uploadPortfolioLists.add(UploadPortfolioList(portfolio.portfolioName, uploadStocks))
                }
            }
            val uploadPortfolio = UploadPortfolio(uploadPortfolioLists)
            // The service reply is only logged, and only when it is a non-empty string; nothing is
            // stored locally.
            val response = portfolioService.uploadPortfolioList(uploadPortfolio)
            if (response != null && response.length > 0) {
                Log.d("TAG", "uploadPortfolioList " + (response != null && response.isNotEmpty()))
            }
        }
    }

    override suspend fun getPortfolioStockDetail(stockId: String): StockPriorityDetail {
        return portfolioService.getPortfolioStockDetail(stockId)
    }

    companion object {
        /**
         * Success value for every service edit reply, compared ignoring case.
         */
        const val SUCCESS_RESPONSE = "done"
        /**
         * Template for the five section-bar tabs. Only the first has a subMenu, and [STOCKCODE]
         * appears in that tab's URL and in its sub-tab's URL, so one replace call fills both.
         */
        const val MENU_JSON_1 = "" +
                "[\n" +
                "    {\n" +
                "        \"id\": 1,\n" +
                "        \"chiName\": \"相關新聞\",\n" +
                "        \"subMenu\": [\t\t\t\t\t\t\t{\n" +
                "                \"id\": 1,\n" +
                "                \"chiName\": \"全部\",\n" +
                "                \"iconUrl\": null,\n" +
                "                \"apiURL\": \"https://news-api.example/iet-app/text-api-iet-v5/stock/getStockRelatedArticle?showStockList=true&code=[STOCKCODE]\",\n" +
                "                \"apiURLType\": \"general\",\n" +
                "                \"typeCategory_webappNewsDaily_id\": \"stockListBar_001\",\n" +
                "                \"signatureCode\": null,\n" +
                "                \"displayOnSectionBar\": null,\n" +
                "                \"displayOnPaper\": null,\n" +
                "                \"displayOnColumn\": null,\n" +
                "                \"displayOnInvest\": null,\n" +
                "                \"displayArea\": \"stockListBar\",\n" +
                "                \"authentication\": \"\",\n" +
                "                \"hamburgerMenuArea\": \"general\"\n" +
                "            }" +
                "\t\t\t\t\t],\n" +
                "        \"iconUrl\": null,\n" +
                "        \"apiURL\": \"https://news-api.example/iet-app/text-api-iet-v5/stock/getStockRelatedArticle?showStockList=true&code=[STOCKCODE]\",\n" +
                "        \"apiURLType\": \"general\",\n" +
                "        \"typeCategory_webappNewsDaily_id\": \"sectionBar_001\",\n" +
                "        \"signatureCode\": null,\n" +
                "        \"displayOnSectionBar\": null,\n" +
                "        \"displayOnPaper\": null,\n" +
                "        \"displayOnColumn\": null,\n" +
                "        \"displayOnInvest\": null,\n" +
                "        \"displayArea\": \"sectionBar\",\n" +
                "        \"authentication\": \"\",\n" +
                "        \"hamburgerMenuArea\": \"general\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 2,\n" +
                "        \"chiName\": \"業績公告\",\n" +
                "        \"subMenu\": null,\n" +
                "        \"iconUrl\": null,\n" +
                "        \"apiURL\": \"https://news-api.example/iet-app/text-api-iet-v5/stock/getStockAnnounceNews\",\n" +
                "        \"apiURLType\": \"general\",\n" +
                "        \"typeCategory_webappNewsDaily_id\": \"sectionBar_002\",\n" +
                "        \"signatureCode\": null,\n" +
                "        \"displayOnSectionBar\": null,\n" +
                "        \"displayOnPaper\": null,\n" +
                "        \"displayOnColumn\": null,\n" +
                "        \"displayOnInvest\": null,\n" +
                "        \"displayArea\": \"sectionBar\",\n" +
                "        \"authentication\": \"\",\n" +
                "        \"hamburgerMenuArea\": \"general\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 3,\n" +
                "        \"chiName\": \"政府政策\",\n" +
                "        \"subMenu\": null,\n" +
                "        \"iconUrl\": null,\n" +
                "        \"apiURL\": \"https://news-api.example/iet-app/text-api-iet-v5/stock/getGovPolicy4Stock\",\n" +
                "        \"apiURLType\": \"general\",\n" +
                "        \"typeCategory_webappNewsDaily_id\": \"sectionBar_003\",\n" +
                "        \"signatureCode\": null,\n" +
                "        \"displayOnSectionBar\": null,\n" +
                "        \"displayOnPaper\": null,\n" +
                "        \"displayOnColumn\": null,\n" +
                "        \"displayOnInvest\": null,\n" +
                "        \"displayArea\": \"sectionBar\",\n" +
                "        \"authentication\": \"\",\n" +
                "        \"hamburgerMenuArea\": \"general\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 4,\n" +
                "        \"chiName\": \"大行報告\",\n" +
                "        \"subMenu\": null,\n" +
                "        \"iconUrl\": null,\n" +
                "        \"apiURL\": \"https://news-api.example/iet-app/text-api-iet-v5/stock/getStockFinReport\",\n" +
                "        \"apiURLType\": \"general\",\n" +
                "        \"typeCategory_webappNewsDaily_id\": \"sectionBar_004\",\n" +
                "        \"signatureCode\": null,\n" +
                "        \"displayOnSectionBar\": null,\n" +
                "        \"displayOnPaper\": null,\n" +
                "        \"displayOnColumn\": null,\n" +
                "        \"displayOnInvest\": null,\n" +
                "        \"displayArea\": \"sectionBar\",\n" +
                "        \"authentication\": \"\",\n" +
                "        \"hamburgerMenuArea\": \"general\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 5,\n" +
                "        \"chiName\": \"推介分析\",\n" +
                "        \"subMenu\": null,\n" +
                "        \"iconUrl\": null,\n" +
                "        \"apiURL\": \"https://news-api.example/iet-app/text-api-iet-v5/stock/getPortfolioRecomAnalysis\",\n" +
                "        \"apiURLType\": \"general\",\n" +
                "        \"typeCategory_webappNewsDaily_id\": \"sectionBar_006\",\n" +
                "        \"signatureCode\": null,\n" +
                "        \"displayOnSectionBar\": null,\n" +
                "        \"displayOnPaper\": null,\n" +
                "        \"displayOnColumn\": null,\n" +
                "        \"displayOnInvest\": null,\n" +
                "        \"displayArea\": \"sectionBar\",\n" +
                "        \"authentication\": \"iet\",\n" +
                "        \"hamburgerMenuArea\": \"general\"\n" +
                "    }\n" +
                "]"
        /**
         * Template for one per-stock sub-tab. [ID] fills both the id and the suffix of its
         * category id, and [STOCKCODE] fills both the title and the URL code.
         */
        const val STOCK_LIST_BAR_MENU_DATA = "" +
                " {\n" +
                "                \"id\": [ID],\n" +
                "                \"chiName\": \"[STOCKCODE]\",\n" +
                "                \"iconUrl\": null,\n" +
                "                \"apiURL\": \"https://news-api.example/iet-app/text-api-iet-v5/stock/getStockRelatedArticle?showStockList=true&code=[STOCKCODE]\",\n" +
                "                \"apiURLType\": \"general\",\n" +
                "                \"typeCategory_webappNewsDaily_id\": \"stockListBar_00[ID]\",\n" +
                "                \"signatureCode\": null,\n" +
                "                \"displayOnSectionBar\": null,\n" +
                "                \"displayOnPaper\": null,\n" +
                "                \"displayOnColumn\": null,\n" +
                "                \"displayOnInvest\": null,\n" +
                "                \"displayArea\": \"stockListBar\",\n" +
                "                \"authentication\": \"\",\n" +
                "                \"hamburgerMenuArea\": \"general\"\n" +
                "            }"
    }
}
