/*
 * Holds the portfolio screen's state and wraps repository calls in flows that emit Loading, then
 * Success or Error. executeFlow builds cold flows on Dispatchers.IO, so the work runs only when a
 * caller collects, and runs again on each collection. Stock edits look up the portfolio in
 * portfolioList, which fetchPortfolioList must have filled. They change its stock list and
 * stockInfoList at the same indices before calling the repository. The mission methods post a
 * mission to LiveData, and getMissionTicket later redeems it into pointResult.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyResultStatus
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionsList
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.model.portfolio.AddPortfolioStock
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockInfo
import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepo
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioRepo
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import java.util.Collections
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

private val TAG = "PortfolioViewModel"

class PortfolioViewModel @Inject constructor(
    private val portfolioRepo: PortfolioRepo,
    private val portfolioFinanceRepo: PortfolioFinanceRepo,
    private val loyaltyRepo: LoyaltyRepo,
    private val menuRepo: MenuRepo,
    private val preferencesUtils: PreferencesUtils,
    private val loginUtil: LoginUtil
) : ViewModel() {

    /**
     * Matched exactly against the name passed to updateFeaturedCombinationEditedFlag.
     */
    val FEATURED_COMBINATION_PORTFOLIO_NAME = "精選組合"

    /**
     * String fields default to empty; the object is published through portfolioFirebase, which
     * nothing in this class sets.
     */
    data class PortfolioFirebase(
        var position: String = "",
        var mainTab: String = "",
        var subTab: String = "",
        var portfoOrder: String = "",
        var performanceDisp: String = "",
        var toggleHold: String = "",
        var stockPosition: String = "",
        var swipe: String = "",
        var eventId : String = ""
    )

    /**
     * Filled when the fetchPortfolioList flow is collected; getStockList and updatePortfolioOrder
     * fail until then.
     */
    var portfolioList: List<Portfolio> = emptyList()
    /**
     * Replaced by fetchStockInfo, then swapped or trimmed at the same indices as the portfolio's
     * stock list, so it assumes both arrived in the same order.
     */
    var stockInfoList: MutableList<StockInfo> = mutableListOf()
    var firebaseActionType = "main_tab_tap"

    var portfolioFirebase = MutableLiveData<PortfolioFirebase>()


    /**
     * Sets the preset flag only for a signed-out user and the featured name, and never clears it.
     */
    fun updateFeaturedCombinationEditedFlag(isLogin: Boolean, portfolioName: String) {
        if (!isLogin && portfolioName == FEATURED_COMBINATION_PORTFOLIO_NAME) {
            preferencesUtils.setPortfolioStockPreset(true)
        }
    }

    /**
     * Caches the list in portfolioList, on the IO thread, before it is emitted.
     */
    fun fetchPortfolioList() = executeFlow {
        portfolioList = portfolioFinanceRepo.getPortfolioList()
        Log.d("Offline", "${portfolioList.toString()}")
        portfolioList
    }

    /**
     * apply leaves the repository result as the emitted value, after its stockInfo is copied into
     * stockInfoList.
     */
    fun fetchStockInfo(codeList: String, groupId: String) = executeFlow {
        portfolioFinanceRepo.getStockInfo(codeList, groupId).apply {
            stockInfoList = this.stockInfo.toMutableList()
        }
    }

    fun fetchStockRelatedArticle(url: String, codeList: String, page: Int) = executeFlow {
        portfolioRepo.getStockRelatedArticle(url, codeList, page)
    }

    /**
     * The duplicate check runs before the 20-stock limit, and each returns an AddPortfolioStock
     * with success false rather than an error. An unknown portfolioId makes getStockList throw,
     * which is emitted as Result.Error.
     */
    fun addStock(portfolioId: Int, stockNum: String, portfolioName: String? = null) =
        executeFlow {
            Log.d("test", "stocksInfoCallback addStock")
            val stockList = getStockList(portfolioId)
            if (stockList.isNotEmpty()) {
                // For example, the input 00005 becomes 5 and matches a stock whose stockId is 5,
                // ignoring letter case.
                stockList.forEach {
                    // Leading zeros of the entered stock number are ignored
                    if (it.stockId.toString().equals(stockNum.replaceFirst(Regex("^0*"), ""), true)) {
                        return@executeFlow AddPortfolioStock(false, "此股號已在組合內")
                    }
                }
            }
            // At 20 held stocks the add is refused, so this path never adds a 21st.
            if (stockList.size >= 20) {
                return@executeFlow AddPortfolioStock(false, "最多只可加入20隻股票")
            }
            portfolioFinanceRepo.addPortfolioStock(portfolioId, stockNum).apply {
                // Only a successful add can mark the featured portfolio as edited; a null
                // portfolioName is passed as an empty name.
                if (sucess) {
                    val isLogin = loginUtil.isLogin()
                    updateFeaturedCombinationEditedFlag(isLogin, portfolioName ?: "")
                }
            }
        }

    fun addPortfolio(portfolioName: String, groupId: String) = executeFlow {
        portfolioFinanceRepo.addNewPortfolio(portfolioName, groupId)
    }

    fun deletePortfolio(portfolio: Portfolio) = executeFlow {
        portfolioFinanceRepo.deletePortfolio(portfolio)
    }

    fun fetchStockRelatedMenu(stockCodes: String) = executeFlow {
        portfolioRepo.getStockRelatedMenu(stockCodes)
    }

    /**
     * portfolioId is read before the swap, so it names the portfolio that was at from. Only the
     * two entries trade places: A, B, C with from 0 and to 2 becomes C, B, A. An index outside the
     * list throws and is emitted as Result.Error.
     */
    fun updatePortfolioOrder(from: Int, to: Int) = executeFlow {
        val portfolioId = portfolioList[from].portfolioId
        Collections.swap(portfolioList, from, to)
        portfolioFinanceRepo.updatePortfolioOrder(portfolioId, to, portfolioList)
    }


    /**
     * Only from is range-checked, emitting false when it is outside; a bad to throws in swap and
     * emits Result.Error. recordId is read before the swap, and stockInfoList is swapped too so it
     * stays aligned.
     */
    fun updateStockOrder(portfolioId: Int, from: Int, to: Int) = executeFlow {
        val stockList = getStockList(portfolioId)
        if (from < 0
            || from >= stockList.size
        ) return@executeFlow false
        val recordId = stockList[from].recordId
        Collections.swap(stockList, from, to)
        Collections.swap(stockInfoList, from, to)
        portfolioFinanceRepo.updateStockOrder(portfolioId, recordId, to, stockList)
    }

    /**
     * Logs its arguments at call time, not on collection. A recordId missing from the portfolio
     * emits false without a repository call.
     */
    fun updateStockOrderToTop(portfolioId: Int, recordId: Int): Flow<Result<Boolean>> {
        Log.d("Offline", "portfolioId $portfolioId, recordId: $recordId")
        return executeFlow {
            val stockList = getStockList(portfolioId)
            val index = stockList.indexOfFirst { it.recordId == recordId }
            if (index == -1) return@executeFlow false
            // Each pass swaps the chosen stock with the next earlier slot, moving it to the top
            // while the rest keep their order. A, B, C, D with D at index 3 goes to D, B, C, A,
            // then D, A, C, B, then D, A, B, C.
            for (i in 0 until index) {
                Collections.swap(stockList, index, i)
                Collections.swap(stockInfoList, index, i)
            }
            stockList.forEach {
                Log.d("Offline", "stock: ${it.stockId}")
            }
            portfolioFinanceRepo.updateStockOrderToTop(portfolioId, recordId, stockList)
        }
    }

    /**
     * A stock must match both recordId and stockId. The cached lists lose it only if the
     * repository returns true, and that Boolean is emitted; no match emits false without a call.
     */
    fun deletePortfolioStock(portfolioId: Int, recordId: Int, stockId: Int) = executeFlow {
        val stockList = getStockList(portfolioId)
        val index = stockList.indexOfFirst { it.recordId == recordId && it.stockId == stockId }
        if (index == -1) return@executeFlow false
        portfolioFinanceRepo.deletePortfolioStock(recordId, stockId).apply {
            if (this) {
                stockList.removeAt(index)
                stockInfoList.removeAt(index)
            }
        }
    }

    fun test() = flow<Int> {

    }

    /**
     * Rethrows any failure, including a missing portfolio, as an Exception carrying the cause's
     * text, which executeFlow emits as Result.Error. Callers change the returned list and hand it
     * to the repository.
     */
    fun getStockList(portfolioId: Int): MutableList<Stock> {
        Log.d("Offline", "${portfolioList.toString()}")
        Log.d("Offline", "${portfolioId}")
        val stockList = try {
            portfolioList.firstOrNull { it.portfolioId == portfolioId }!!.stock
        } catch (e: Exception) {
            throw Exception("Portfolio Not Found: $e")
        }
        return stockList
    }

    fun changePortfolioName(portfolioId: Int, portfolioName: String) = executeFlow {
        portfolioFinanceRepo.changePortfolioName(portfolioId, portfolioName)
    }

    suspend fun getPortfolioStockDetail(stockId: String) = executeFlow {
        portfolioRepo.getPortfolioStockDetail(stockId)
    }

    /**
     * Each collection emits Loading, then Success with the block's value. If the block throws, the
     * trace is printed and an Error without message is emitted instead. flowOn moves only this
     * upstream to Dispatchers.IO, and catch does not cover exceptions thrown by collectors.
     */
    private fun <T> executeFlow(function: suspend () -> T): Flow<Result<T>> {
        return flow<Result<T>> {
            emit(Result.Loading)
            emit(Result.Success(function.invoke()))
        }.catch {
            it.printStackTrace()
            emit(Result.Error())
        }.flowOn(Dispatchers.IO)
    }


    private val _missionItem = MutableLiveData<LoyaltyMissionItem>()
    val missionItem: MutableLiveData<LoyaltyMissionItem> = _missionItem

    /**
     * Starts as Loading; only getMissionTicket updates it.
     */
    val pointResult = MutableLiveData<Result<LoyaltyResultStatus>>(Result.Loading)

    private val _itemScore = MutableLiveData<Long>()
    val itemScore: MutableLiveData<Long> = _itemScore

    /**
     * Added to every launch below, so exceptions escaping those coroutines are printed and logged
     * rather than passed to the default handler.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler =
        object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                exception.printStackTrace()
                Log.e("CommonPostListing", "Exception:${exception.message}")
            }
        }

    /**
     * Posts the first mission whose first event has this pageId, and only if that event's name
     * also equals eventId. Otherwise, and on Failure, the LiveData keep their values.
     */
    fun getMissionListById(eventId: String, deeplink: String = "", pageId: String = "") {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result: ApiResult<LoyaltyMissionsList> =
                loyaltyRepo.getMissionsListById(
                    null,
                    null,
                    "",
                    "",
                    "",
                    eventId,
                    "",
                    deeplink
                )
            when (result) {
                is ApiResult.Success -> {
                    result.data.items?.let { items ->
                        if (items.isNotEmpty()) {
                            var item1 = LoyaltyMissionItem()
                            var event_name = ""
                            var eventPageId = ""
                            // return@run ends the scan at the first match. Each item is read
                            // through events[0], so an item without events throws and the handler
                            // logs it.
                            run {
                                items.forEach {
                                    if (it.rules.events[0].paramValue.pageId.equals(pageId)) {
                                        event_name = it.rules.events[0].name ?: ""
                                        eventPageId = it.rules.events[0].paramValue.pageId ?: ""
                                        item1 = LoyaltyMissionItem(
                                            itemId = it.id, itemScore = it.rules.point,
                                            isAvailable = it.isAvailable
                                        )
                                        return@run
                                    }
                                }
                            }
                            Log.d(TAG, "item1 - $item1")
                            if (event_name == eventId && pageId == eventPageId) {
                                _missionItem.postValue(item1)
                                _itemScore.postValue(item1.itemScore)
                            }
                        }
                    }
                }
                is ApiResult.Failure -> {
                }
            }
        }
    }


    /**
     * Asks for add_to_portfolio missions of this stock code and posts the first item and its
     * points unfiltered; an empty list or a Failure posts nothing.
     */
    fun getMissionListById(stockCode: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result: ApiResult<LoyaltyMissionsList> =
                loyaltyRepo.getMissionsListById(
                    null,
                    null,
                    "",
                    "",
                    "",
                    "add_to_portfolio",
                    stockCode
                )
            when (result) {
                is ApiResult.Success -> {
                    result.data.items?.let { items ->
                        if (items.isNotEmpty()) {
                            val item1 = LoyaltyMissionItem(
                                itemId = items[0].id, itemScore = items[0].rules.point,
                                isAvailable = items[0].isAvailable
                            )
                            _missionItem.postValue(item1)
                            _itemScore.postValue(items[0].rules.point)

                        }
                    }
                }
                is ApiResult.Failure -> {
                }
            }
        }
    }


    /**
     * No mission posts Error, and an unavailable one posts nothing. Otherwise it fetches a ticket
     * and completes the mission with it. Only a completion with status success posts Success. An
     * empty ticket or any other status posts Error without message, and a Failure posts its
     * message.
     */
    fun getMissionTicket() {
        Log.d(TAG, "getMissionTicket itemScore: ${itemScore.value}")
        Log.d(TAG, "getMissionTicket _missionItem: ${_missionItem.value}")
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Read when the coroutine runs, so a value still pending from postValue may not be
            // seen yet.
            val mission = _missionItem.value
            if (mission == null) {
                pointResult.postValue(Result.Error())
                return@launch
            }

            if (mission.isAvailable) {
                val ticketResult = loyaltyRepo.getMissionsTicket(mission.itemId)
                when (ticketResult) {
                    is ApiResult.Success -> {
                        if (ticketResult.data.ticket.isNotEmpty()) {
                            val completedResult =
                                loyaltyRepo.completeMission(mission.itemId, ticketResult.data)
                            when (completedResult) {
                                is ApiResult.Success -> {
                                    if (completedResult.data.status == "success") {
                                        pointResult.postValue(Result.Success(completedResult.data))
                                    } else {
                                        pointResult.postValue(Result.Error())
                                    }
                                }
                                is ApiResult.Failure -> {
                                    pointResult.postValue(Result.Error(completedResult.error.message))
                                }
                            }
                        } else {
                            pointResult.postValue(Result.Error())
                        }
                    }
                    is ApiResult.Failure -> {
                        pointResult.postValue(Result.Error(ticketResult.error.message))
                    }
                }
            }
        }
    }


}
