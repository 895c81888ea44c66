/*
 * Backs a stock settings screen. It loads a stock's quote, its alert settings and the user's
 * holding record from PortfolioFinanceRepo on Dispatchers.IO, maps each into a display model and
 * posts it to LiveData. The UI then edits those posted models in place through updatePortfolio and
 * updateAlert, and both of these set isEditing. One of three save methods reads the same models
 * back through LiveData.value, turns them into request bodies and posts a Result to
 * createUpdatePostResult. The loaders must deliver their values before any edit or save runs.
 * While a model is still null, edits to it do nothing and saves that need it end in Error.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.text.iet.model.portfolio.AlertSwitchPercentageBody
import com.dorvarix.android.text.iet.model.portfolio.AlertSwitchPriceBody
import com.dorvarix.android.text.iet.model.portfolio.AlertSwitchVolumeNumBody
import com.dorvarix.android.text.iet.model.portfolio.StockAlertBody
import com.dorvarix.android.text.iet.model.portfolio.StockChangeAlertBody
import com.dorvarix.android.text.iet.model.portfolio.StockPriceAlertBody
import com.dorvarix.android.text.iet.model.portfolio.UpdateAllAlertResponse
import com.dorvarix.android.text.iet.model.portfolio.UpdatePortfolioResponse
import com.dorvarix.android.text.iet.model.stock.StockInfo
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepo
import com.dorvarix.android.text.iet.ui.portfolio.setting.transaction.PortfolioDisplayModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the screen state for one stock. Each loader overwrites the previous value of its LiveData,
 * and each save method sends whatever those LiveData hold at the moment it runs.
 */
class StockSettingViewModel @Inject constructor(
    private val portfolioFinanceRepo: PortfolioFinanceRepo
) : ViewModel() {

    /**
     * Quote of the first stock returned by getStockInfo. Its currency is also sent with each
     * holding update.
     */
    private val _stockInfo = MutableLiveData<StockInfoDisplayModel>()
    /**
     * The getter hands out the backing MutableLiveData itself, so outside code can also post to
     * it.
     */
    val stockInfo: MutableLiveData<StockInfoDisplayModel>
        get() = _stockInfo

    /**
     * Holding record built by getPortfolio and edited in place by updatePortfolio. Both holding
     * save methods read it back through value.
     */
    private val _portfolio = MutableLiveData<StockPortfolioDisplayModel>()
    val portfolio: MutableLiveData<StockPortfolioDisplayModel>
        get() = _portfolio

    private val _portfolioList: MutableLiveData<List<PortfolioDisplayModel>?> =
            MutableLiveData(null)
    val portfolioList: MutableLiveData<List<PortfolioDisplayModel>?>
        get() = _portfolioList

    /**
     * Alert settings built by getStockAlert and edited in place by updateAlert. Both alert save
     * methods read them back.
     */
    private val _stockAlert = MutableLiveData<StockAlertDisplayModel>()
    val isToAddTransaction = MutableLiveData(false)
    val stockAlert: MutableLiveData<StockAlertDisplayModel>
        get() = _stockAlert

    val stockCode = MutableLiveData<String?>(null)

    /**
     * Turns true on any call to updatePortfolio or updateAlert that finds a loaded model. Nothing
     * here sets it back to false.
     */
    val isEditing = MutableLiveData(false)

    /**
     * Outcome of the last save. It starts as Loading and is then overwritten with Success(true) or
     * Error(message). No method here posts Loading again, so it keeps the last outcome until the
     * next save ends.
     */
    val createUpdatePostResult: MutableLiveData<Result<Boolean>> = MutableLiveData(Result.Loading)
    /**
     * Whole alert response from a failed save, so the caller can see which alert part failed. The
     * combined save posts it even when only the holding update failed and every alert part
     * succeeded.
     */
    val errorResponse: MutableLiveData<UpdateAllAlertResponse> = MutableLiveData()
    val stockSettingType = MutableLiveData<StockSettingFragment.Companion.StockSettingType>()

    /**
     * Fetches quotes for codeList within groupId and posts only the first one, mapped to a display
     * model. When the list is empty or any step throws, both catches swallow the error and
     * stockInfo keeps its old value.
     */
    fun getStockInfo(codeList: String, groupId: String) {
        // The request and the mapping run on Dispatchers.IO, so results are published with
        // postValue, which may be called off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val stockInfoList = portfolioFinanceRepo.getStockInfo(codeList, groupId)
                try {
                    // Ten is only the initial capacity; the list grows if more quotes come back.
                    val tempList = ArrayList<StockInfoDisplayModel>(10)
                    for (stockInfo: StockInfo in stockInfoList.stockInfo) {
                        // Fall back from the display name to the Chinese, then the English name
                        val stockName = if (!stockInfo.name.isNullOrEmpty()) {
                            stockInfo.name
                        } else if (!stockInfo.nameChi.isNullOrEmpty()) {
                            stockInfo.nameChi
                        } else if (!stockInfo.nameEng.isNullOrEmpty()) {
                            stockInfo.nameEng
                        } else {
                            ""
                        }
                        // The code is padded to five digits for display, e.g. code 5 becomes
                        // "00005" and 700 becomes "00700", while the raw code is kept beside it.
                        // Any exception thrown while mapping lands in the inner catch, so one bad
                        // entry stops the whole batch from being posted.
                        tempList.add(
                                StockInfoDisplayModel(
                                        "%05d".format(stockInfo.code.toInt()),
                                        stockInfo.code,
                                        stockName ?: "",
                                        stockInfo.change.toFloat(),
                                        stockInfo.change,
                                        stockInfo.nominal ?: "",
                                        stockInfo.percentChange ?: "",
                                        stockInfo.boardLot,
                                        stockInfo.currency
                                )
                        )

                    }
                    // Entries after the first are mapped but never posted.
                    if (tempList.isNotEmpty()) {
                        _stockInfo.postValue(tempList[0])
                    }
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Loads every alert setting for stockId and posts them as one StockAlertDisplayModel. A null
     * response, or any exception, leaves stockAlert unchanged.
     */
    fun getStockAlert(stockId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val alertResponse = portfolioFinanceRepo.getAllAlertInfo(stockId)
                try {
                    alertResponse?.let { alertInfo ->
                        val stockAlert = alertInfo.stockChangeAlert
                        val stockPriceAlert = alertInfo.stockPriceAlert
                        // Each of the seven price-alert conditions becomes a StockAlertChangeModel
                        // holding its switch and its threshold. The first four carry a price, the
                        // next two a percentage and the last a volume number. The save methods
                        // send these back as price, percentage and volume bodies.
                        _stockAlert.postValue(
                                StockAlertDisplayModel(
                                        alertInfo.isFollowedStock,
                                        alertInfo.stockId.toString(),
                                        alertInfo.userId.toString(),
                                        stockAlert.wkHigh52Alert,
                                        stockAlert.wkLow52Alert,
                                        stockAlert.continuousRiseAlert,
                                        stockAlert.continuousFallAlert,
                                        stockAlert.volumeAbnormalAlert,
                                        stockAlert.oneMonthLowAlert,
                                        stockAlert.oneMonthHighAlert,
                                        stockAlert.switchOnStockChangeAlert,
                                        stockPriceAlert.switchOnStockPriceAlert,
                                        StockAlertChangeModel(
                                                stockPriceAlert.equalOrHigherThanTargetPrice.switchOn,
                                                stockPriceAlert.equalOrHigherThanTargetPrice.price
                                        ),
                                        StockAlertChangeModel(
                                                stockPriceAlert.equalOrLowerThanTargetPrice.switchOn,
                                                stockPriceAlert.equalOrLowerThanTargetPrice.price
                                        ),
                                        StockAlertChangeModel(
                                                stockPriceAlert.moreThanTargetChange.switchOn,
                                                stockPriceAlert.moreThanTargetChange.price
                                        ),
                                        StockAlertChangeModel(
                                                stockPriceAlert.lessThanTargetChange.switchOn,
                                                stockPriceAlert.lessThanTargetChange.price
                                        ),
                                        StockAlertChangeModel(
                                                stockPriceAlert.moreThanChangeTargetPercentage.switchOn,
                                                stockPriceAlert.moreThanChangeTargetPercentage.percentage
                                        ),
                                        StockAlertChangeModel(
                                                stockPriceAlert.lessThanChangeTargetPercentage.switchOn,
                                                stockPriceAlert.lessThanChangeTargetPercentage.percentage
                                        ),
                                        StockAlertChangeModel(
                                                stockPriceAlert.moreThanVolumeNum.switchOn,
                                                stockPriceAlert.moreThanVolumeNum.volumeNum
                                        )
                                )
                        )
                    }
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Posts the holding record of stockId inside portfolio portfolioId. When that portfolio or
     * that stock is not found, it posts a blank record dated today instead. recordId is only used
     * for the blank record and becomes an empty string when absent.
     */
    fun getPortfolio(stockId: String, portfolioId: String, recordId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val portfolioList = portfolioFinanceRepo.getPortfolioList()
                try {
                    // Portfolio ids are compared as strings, so "07" would not match an id whose
                    // toString is "7".
                    val portfolio = portfolioList.find { it.portfolioId.toString() == portfolioId }
                    portfolio?.let { portfolioModel ->
                        val stock =
                                portfolioModel.stock.find { it.stockId == stockId.toIntOrNull() }
                        if (stock != null) {
                            // lastTradingDay must carry a time part in this pattern, and the time
                            // is dropped when the value is reformatted below. A value that does
                            // not parse throws, and the catch leaves portfolio unposted.
                            val stockChangeDate =
                                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(stock.lastTradingDay)
                            // Keeps only the date part, in the yyyy-MM-dd form that the save
                            // methods parse back.
                            val stockFormat = SimpleDateFormat("yyyy-MM-dd")
                            // All fields are stored as text. updatePortfolio writes text into
                            // them, and the save methods pass them on unchanged, apart from the
                            // date.
                            _portfolio.postValue(
                                    StockPortfolioDisplayModel(
                                            stock.stockId.toString(),
                                            stock.recordId.toString(),
                                            stock.numOfSharesBought.toString(),
                                            stock.buyingPrice.toString(),
                                            stockFormat.format(stockChangeDate)
                                    )
                            )
                        } else {
                            // Stock not held yet: start a new record dated today
                            val stockChangeDate = Date()
                            // Today's date, in the same yyyy-MM-dd form the save methods parse
                            // back. The share count and buying price are left to the model's
                            // defaults.
                            val stockFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            _portfolio.postValue(
                                    StockPortfolioDisplayModel(
                                            stockId,
                                            recordId ?: "",
                                            date = stockFormat.format(stockChangeDate)
                                    )
                            )
                        }
                    } ?: kotlin.run {
                        // Reached only when no portfolio matches. The let block above ends in
                        // postValue, which returns Unit and never null, so that block cannot
                        // trigger this branch.
                        val stockChangeDate = Date()
                        val stockFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        _portfolio.postValue(
                                StockPortfolioDisplayModel(
                                        stockId,
                                        recordId ?: "",
                                        date = stockFormat.format(stockChangeDate)
                                )
                        )
                    }

                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Applies the non-null arguments to the posted holding record in place. Null arguments keep
     * the current value, and nothing happens if no record has been loaded.
     */
    fun updatePortfolio(
        buyingPrice: String? = null,
        numOfSharesBought: String? = null,
        date: String? = null
    ) {
        // value only reflects a postValue once the main thread has applied it, so a call right
        // after getPortfolio may still see null and do nothing.
        val portfolio = _portfolio.value
        portfolio?.let {
            buyingPrice?.let {
                portfolio.buyingPrice = buyingPrice
            }
            numOfSharesBought?.let {
                portfolio.numOfSharesBought = numOfSharesBought
            }
            date?.let {
                portfolio.date = date
            }
            isEditing.postValue(true)
            // The in-place change alone notifies nobody; posting the same mutated instance again
            // is what makes observers refresh.
            _portfolio.postValue(portfolio)
        }
    }

    /**
     * Updates one alert setting chosen by field. Switch-only fields take isChecked and ignore
     * value, while the seven condition fields take isChecked, value or both. An unknown field, or
     * a call with both arguments null, changes nothing but still sets isEditing. With no alert
     * loaded, nothing happens at all.
     */
    fun updateAlert(
        field: String,
        isChecked: Boolean? = null,
        value: String? = null
    ) {
        val stockAlert = _stockAlert.value
        stockAlert?.let { alertDisplayModel ->
            when (field) {
                "FIELD_IS_FOLLOWED_STOCK" -> {
                    isChecked?.let { alertDisplayModel.isFollowedStock = isChecked }
                }
                "FIELD_WK_HIGH_52_ALERT" -> {
                    isChecked?.let { alertDisplayModel.wkHigh52Alert = isChecked }
                }
                "FIELD_WK_LOW_52_ALERT" -> {
                    isChecked?.let { alertDisplayModel.wkLow52Alert = isChecked }
                }
                "FIELD_CONTINUOUS_RISE_ALERT" -> {
                    isChecked?.let { alertDisplayModel.continuousRiseAlert = isChecked }
                }
                "FIELD_CONTINUOUS_FALL_ALERT" -> {
                    isChecked?.let { alertDisplayModel.continuousFallAlert = isChecked }
                }
                "FIELD_VOLUME_ABNORMAL_ALERT" -> {
                    isChecked?.let { alertDisplayModel.volumeAbnormalAlert = isChecked }
                }
                "FIELD_ONE_MONTH_LOW_ALERT" -> {
                    isChecked?.let { alertDisplayModel.oneMonthLowAlert = isChecked }
                }
                "FIELD_ONE_MONTH_HIGH_ALERT" -> {
                    isChecked?.let { alertDisplayModel.oneMonthHighAlert = isChecked }
                }
                "FIELD_SWITCH_ON_STOCK_CHANGE_ALERT" -> {
                    isChecked?.let { alertDisplayModel.switchOnStockChangeAlert = isChecked }
                }
                "FIELD_SWITCH_ON_STOCK_PRICE_ALERT" -> {
                    isChecked?.let { alertDisplayModel.switchOnStockPriceAlert = isChecked }
                }
                "FIELD_EQUAL_OR_HIGHER_THAN_TARGET_PRICE" -> {
                    // value is stored as the text given and is only parsed to a number when a save
                    // method builds its request.
                    isChecked?.let { alertDisplayModel.equalOrHigherThanTargetPrice.switchOn = isChecked }
                    value?.let {
                        alertDisplayModel.equalOrHigherThanTargetPrice.value = value
                    }
                }
                "FIELD_EQUAL_OR_LOWER_THAN_TARGET_PRICE" -> {
                    isChecked?.let { alertDisplayModel.equalOrLowerThanTargetPrice.switchOn = isChecked }
                    value?.let {
                        alertDisplayModel.equalOrLowerThanTargetPrice.value = value
                    }
                }
                "FIELD_MORE_THAN_TARGET_CHANGE" -> {
                    isChecked?.let { alertDisplayModel.moreThanTargetChange.switchOn = isChecked }
                    value?.let {
                        alertDisplayModel.moreThanTargetChange.value = value
                    }
                }
                "FIELD_LESS_THAN_TARGET_CHANGE" -> {
                    isChecked?.let { alertDisplayModel.lessThanTargetChange.switchOn = isChecked }
                    value?.let {
                        alertDisplayModel.lessThanTargetChange.value = value
                    }
                }
                "FIELD_MORE_THAN_CHANGE_TARGET_PERCENTAGE" -> {
                    isChecked?.let {
                        alertDisplayModel.moreThanChangeTargetPercentage.switchOn = isChecked
                    }
                    value?.let {
                        alertDisplayModel.moreThanChangeTargetPercentage.value = value
                    }
                }
                "FIELD_LESS_THAN_CHANGE_TARGET_PERCENTAGE" -> {
                    isChecked?.let {
                        alertDisplayModel.lessThanChangeTargetPercentage.switchOn = isChecked
                    }
                    value?.let {
                        alertDisplayModel.lessThanChangeTargetPercentage.value = value
                    }
                }
                "FIELD_MORE_THAN_VOLUME_NUM" -> {
                    isChecked?.let { alertDisplayModel.moreThanVolumeNum.switchOn = isChecked }
                    value?.let {
                        alertDisplayModel.moreThanVolumeNum.value = value
                    }
                }
            }
            isEditing.postValue(true)
        }
    }


    /**
     * Saves the holding and the alerts together. The two requests run concurrently, and
     * Success(true) is posted only when both come back successful. A missing holding or alert
     * model leaves its response null, which counts as failure.
     */
    fun updateTradingAndAlertToServer() {
        viewModelScope.launch(Dispatchers.IO) {
            // coroutineScope makes the two async calls its children. If either throws, the other
            // is cancelled and the exception reaches the outer catch.
            try { coroutineScope {
                var updatePortfolioStock: Deferred<UpdatePortfolioResponse>? = null
                val portfolioModel = _portfolio.value
                if (portfolioModel != null) {
                    // Reformats the stored date from yyyy-MM-dd to yyyyMMdd, which simply removes
                    // the dashes. An unparsable date throws here, before any request starts.
                    val date = SimpleDateFormat("yyyy-MM-dd").parse(portfolioModel.date)
                    val formatter = SimpleDateFormat("yyyyMMdd")
                    val formattedDate = formatter.format(date)

                    // "Buy" is always sent as the transaction kind. The currency falls back to an
                    // empty string when no quote has been loaded.
                    updatePortfolioStock = async {
                        portfolioFinanceRepo.updatePortfolioStock(
                                portfolioModel.recordId,
                                portfolioModel.buyingPrice,
                                formattedDate,
                                portfolioModel.stockId,
                                portfolioModel.numOfSharesBought,
                                "Buy",
                                stockInfo.value?.currency ?: ""
                        )
                    }
                }

                var updateAlertInfo: Deferred<UpdateAllAlertResponse>? = null
                val alertInfo = _stockAlert.value
                if (alertInfo != null) {

                    // The price alert is on when any of its conditions is on
                    val isBuyChecked =
                            alertInfo.equalOrHigherThanTargetPrice.switchOn
                                    || alertInfo.equalOrLowerThanTargetPrice.switchOn
                                    || alertInfo.moreThanTargetChange.switchOn
                                    || alertInfo.lessThanTargetChange.switchOn
                                    ||
                                    alertInfo.moreThanChangeTargetPercentage.switchOn
                                    ||
                                    alertInfo.lessThanChangeTargetPercentage.switchOn
                                    || alertInfo.moreThanVolumeNum.switchOn

                    // getStockAlert stored userId and stockId as strings. A value that toInt
                    // cannot parse throws, and the save ends in Error with an empty message.
                    val userId = alertInfo.userId.toInt()
                    val stockId = alertInfo.stockId.toInt()
                    val followedStock: Boolean = alertInfo.isFollowedStock

                    val stockChangeAlert = StockChangeAlertBody(
                            userId,
                            stockId,
                            alertInfo.wkHigh52Alert,
                            alertInfo.wkLow52Alert,
                            alertInfo.continuousRiseAlert,
                            alertInfo.continuousFallAlert,
                            alertInfo.volumeAbnormalAlert,
                            alertInfo.oneMonthLowAlert,
                            alertInfo.oneMonthHighAlert,
                            alertInfo.switchOnStockChangeAlert
                    )
                    val equalOrHigherThanTargetPrice = AlertSwitchPriceBody(
                            alertInfo.equalOrHigherThanTargetPrice.switchOn,
                            alertInfo.equalOrHigherThanTargetPrice.value?.toDouble() ?: 0.0
                    )
                    val equalOrLowerThanTargetPrice = AlertSwitchPriceBody(
                            alertInfo.equalOrLowerThanTargetPrice.switchOn,
                            alertInfo.equalOrLowerThanTargetPrice.value?.toDouble() ?: 0.0
                    )
                    val moreThanTargetChange = AlertSwitchPriceBody(
                            alertInfo.moreThanTargetChange.switchOn,
                            alertInfo.moreThanTargetChange.value?.toDouble() ?: 0.0
                    )
                    val lessThanTargetChange = AlertSwitchPriceBody(
                            alertInfo.lessThanTargetChange.switchOn,
                            alertInfo.lessThanTargetChange.value?.toDouble() ?: 0.0
                    )

                    // Percentage thresholds use their own body type but follow the same 0.0 and
                    // parsing rules.
                    val moreThanChangeTargetPercentage = AlertSwitchPercentageBody(
                            alertInfo.moreThanChangeTargetPercentage.switchOn,
                            alertInfo.moreThanChangeTargetPercentage.value?.toDouble() ?: 0.0
                    )

                    val lessThanChangeTargetPercentage = AlertSwitchPercentageBody(
                            alertInfo.lessThanChangeTargetPercentage.switchOn,
                            alertInfo.lessThanChangeTargetPercentage.value?.toDouble() ?: 0.0
                    )

                    // The volume threshold is parsed as a Double too, so "1000" is sent as 1000.0.
                    val moreThanVolumeNum = AlertSwitchVolumeNumBody(
                            alertInfo.moreThanVolumeNum.switchOn,
                            alertInfo.moreThanVolumeNum.value?.toDouble() ?: 0.0
                    )

                    // The last argument is the derived isBuyChecked, not the stored
                    // switchOnStockPriceAlert. With only moreThanVolumeNum on, it is true; with
                    // all seven conditions off, it is false whatever that stored switch says.
                    val stockPriceAlert = StockPriceAlertBody(
                            userId,
                            stockId,
                            equalOrHigherThanTargetPrice,
                            equalOrLowerThanTargetPrice,
                            moreThanTargetChange,
                            lessThanTargetChange,
                            moreThanChangeTargetPercentage,
                            lessThanChangeTargetPercentage,
                            moreThanVolumeNum,
                            isBuyChecked
                    )
                    // stockId and userId go into the outer body as well as into each alert part.
                    val body =
                            StockAlertBody(stockPriceAlert, followedStock, stockId, stockChangeAlert, userId)
                    updateAlertInfo = async {
                        portfolioFinanceRepo.updateAllAlertInfo(body)
                    }
                }

                // Both requests are awaited only after both were started, so they overlap. A null
                // Deferred means that part was skipped and gives a null response.
                val portfolioInfoResponse = updatePortfolioStock?.await()
                val alertInfoResponse = updateAlertInfo?.await()
                // Success needs the holding response and all three alert parts to report sucess. A
                // skipped part gives null, and null == true is false. So a loaded alert with no
                // holding record, for example, ends in Error.
                if (portfolioInfoResponse?.sucess == true &&
                        alertInfoResponse?.let {
                            it.followedStock?.sucess == true
                                    && it.stockChangeAlert.sucess
                                    && it.stockPriceAlert.sucess
                        } == true) {
                    createUpdatePostResult.postValue(
                            Result.Success(
                                    true
                            )
                    )
                } else {
                    // The full alert response is kept for the caller whenever it exists, including
                    // when only the holding part failed.
                    alertInfoResponse?.let { errorResponse.postValue(it) }
                    // Collect the error message of every failed part, one per line
                    var error = ""
                    // Only failed parts with a non-empty message add a line. A holding error "A"
                    // and a price-alert error "B" give "A\nB\n", and when nothing adds a line,
                    // Error carries an empty string.
                    if (portfolioInfoResponse != null && portfolioInfoResponse.error
                                    ?.isNotEmpty() == true && !portfolioInfoResponse.sucess
                    ) {
                        error += portfolioInfoResponse.error + "\n"
                    }
                    alertInfoResponse?.let {
                        if (it.followedStock?.error
                                        ?.isNotEmpty() == true && !it.followedStock.sucess
                        ) {
                            error += it.followedStock.error + "\n"
                        }
                        if (it.stockChangeAlert?.error
                                        ?.isNotEmpty() == true && !it.stockChangeAlert.sucess
                        ) {
                            error += it.stockChangeAlert.error + "\n"
                        }
                        if (it.stockPriceAlert?.error
                                        ?.isNotEmpty() == true && !it.stockPriceAlert.sucess
                        ) {
                            error += it.stockPriceAlert.error + "\n"
                        }
                    }
                    createUpdatePostResult.postValue(
                            Result.Error(error)
                    )
                }
            } } catch (e: Exception) {
                // Any exception ends here with an empty message, whether it came from date
                // parsing, number conversion or either request.
                createUpdatePostResult.postValue(
                        Result.Error(
                                ""
                        )
                )
            }
        }
    }


    /**
     * Saves only the holding record as one sequential call. It uses the same date reformatting,
     * "Buy" kind and currency fallback as the combined save.
     */
    fun updateTradingToServer() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                var updatePortfolioStock: UpdatePortfolioResponse? = null
                val portfolioModel = _portfolio.value
                if (portfolioModel != null) {
                    // yyyy-MM-dd is parsed and written back as yyyyMMdd. A date that does not
                    // parse throws to the catch below.
                    val date = SimpleDateFormat("yyyy-MM-dd").parse(portfolioModel.date)
                    val formatter = SimpleDateFormat("yyyyMMdd")
                    val formattedDate = formatter.format(date)

                    updatePortfolioStock = portfolioFinanceRepo.updatePortfolioStock(
                            portfolioModel.recordId,
                            portfolioModel.buyingPrice,
                            formattedDate,
                            portfolioModel.stockId,
                            portfolioModel.numOfSharesBought,
                            "Buy",
                            stockInfo.value?.currency ?: ""
                    )
                }

                val portfolioInfoResponse = updatePortfolioStock
                // With no holding loaded, the response stays null and the result is Error with an
                // empty message.
                if (portfolioInfoResponse?.sucess == true) {
                    createUpdatePostResult.postValue(
                            Result.Success(
                                    true
                            )
                    )
                } else {
                    // Error carries the server's message plus a newline, or an empty string when
                    // the server gave none.
                    var error = ""
                    if (portfolioInfoResponse != null && portfolioInfoResponse.error
                                    ?.isNotEmpty() == true && !portfolioInfoResponse.sucess
                    ) {
                        error += portfolioInfoResponse.error + "\n"
                    }
                    createUpdatePostResult.postValue(
                            Result.Error(error)
                    )
                }
            } catch (e: Exception) {
                // Exceptions, from date parsing or from the request itself, are reported as Error
                // with an empty message.
                createUpdatePostResult.postValue(
                        Result.Error(
                                ""
                        )
                )
            }
        }
    }

    /**
     * Saves only the alert settings. It builds the same request body as the combined save but
     * calls the repository directly instead of through async.
     */
    fun updateAlertToServer() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                var updateAlertInfo: UpdateAllAlertResponse? = null
                val alertInfo = _stockAlert.value
                if (alertInfo != null) {

                    // The price alert is on when any of its conditions is on
                    val isBuyChecked =
                            alertInfo.equalOrHigherThanTargetPrice.switchOn ||
                                    alertInfo.equalOrLowerThanTargetPrice.switchOn || alertInfo.moreThanTargetChange.switchOn ||
                                    alertInfo.lessThanTargetChange.switchOn ||
                                    alertInfo.moreThanChangeTargetPercentage.switchOn ||
                                    alertInfo.lessThanChangeTargetPercentage.switchOn || alertInfo.moreThanVolumeNum.switchOn

                    // Non-numeric ids throw here and end in Error with an empty message.
                    val userId = alertInfo.userId.toInt()
                    val stockId = alertInfo.stockId.toInt()
                    val followedStock: Boolean = alertInfo.isFollowedStock

                    val stockChangeAlert = StockChangeAlertBody(
                            userId,
                            stockId,
                            alertInfo.wkHigh52Alert,
                            alertInfo.wkLow52Alert,
                            alertInfo.continuousRiseAlert,
                            alertInfo.continuousFallAlert,
                            alertInfo.volumeAbnormalAlert,
                            alertInfo.oneMonthLowAlert,
                            alertInfo.oneMonthHighAlert,
                            alertInfo.switchOnStockChangeAlert
                    )
                    // Null thresholds become 0.0, while empty or non-numeric text throws and ends
                    // the save in Error.
                    val equalOrHigherThanTargetPrice = AlertSwitchPriceBody(
                            alertInfo.equalOrHigherThanTargetPrice.switchOn,
                            alertInfo.equalOrHigherThanTargetPrice.value?.toDouble() ?: 0.0
                    )
                    val equalOrLowerThanTargetPrice = AlertSwitchPriceBody(
                            alertInfo.equalOrLowerThanTargetPrice.switchOn,
                            alertInfo.equalOrLowerThanTargetPrice.value?.toDouble() ?: 0.0
                    )
                    val moreThanTargetChange = AlertSwitchPriceBody(
                            alertInfo.moreThanTargetChange.switchOn,
                            alertInfo.moreThanTargetChange.value?.toDouble() ?: 0.0
                    )
                    val lessThanTargetChange = AlertSwitchPriceBody(
                            alertInfo.lessThanTargetChange.switchOn,
                            alertInfo.lessThanTargetChange.value?.toDouble() ?: 0.0
                    )

                    val moreThanChangeTargetPercentage = AlertSwitchPercentageBody(
                            alertInfo.moreThanChangeTargetPercentage.switchOn,
                            alertInfo.moreThanChangeTargetPercentage.value?.toDouble() ?: 0.0
                    )

                    val lessThanChangeTargetPercentage = AlertSwitchPercentageBody(
                            alertInfo.lessThanChangeTargetPercentage.switchOn,
                            alertInfo.lessThanChangeTargetPercentage.value?.toDouble() ?: 0.0
                    )

                    val moreThanVolumeNum = AlertSwitchVolumeNumBody(
                            alertInfo.moreThanVolumeNum.switchOn,
                            alertInfo.moreThanVolumeNum.value?.toDouble() ?: 0.0
                    )

                    // The price-alert switch that is sent is isBuyChecked, the OR of the seven
                    // condition switches, not the stored switchOnStockPriceAlert.
                    val stockPriceAlert = StockPriceAlertBody(
                            userId,
                            stockId,
                            equalOrHigherThanTargetPrice,
                            equalOrLowerThanTargetPrice,
                            moreThanTargetChange,
                            lessThanTargetChange,
                            moreThanChangeTargetPercentage,
                            lessThanChangeTargetPercentage,
                            moreThanVolumeNum,
                            isBuyChecked
                    )
                    val body =
                            StockAlertBody(stockPriceAlert, followedStock, stockId, stockChangeAlert, userId)

                    // This call suspends the coroutine until the response arrives. With no alert
                    // model loaded it is skipped, and the response stays null.
                    updateAlertInfo = portfolioFinanceRepo.updateAllAlertInfo(body)
                }

                val alertInfoResponse = updateAlertInfo
                // Success needs the followed-stock, change-alert and price-alert parts all to
                // report sucess. A null followedStock counts as failure.
                if (alertInfoResponse?.let {
                            it.followedStock?.sucess == true
                                    && it.stockChangeAlert.sucess
                                    && it.stockPriceAlert.sucess
                        } == true) {
                    createUpdatePostResult.postValue(
                            Result.Success(
                                    true
                            )
                    )
                } else {
                    // Posted on every failed response that is not null, so the caller can inspect
                    // each part.
                    alertInfoResponse?.let { errorResponse.postValue(it) }
                    // Collect the error message of every failed part, one per line
                    var error = ""
                    // Each failed part with a non-empty message adds one line, e.g. a failed
                    // change alert with message "C" gives "C\n".
                    alertInfoResponse?.let {
                        if (it.followedStock?.error
                                        ?.isNotEmpty() == true && !it.followedStock.sucess
                        ) {
                            error += it.followedStock.error + "\n"
                        }
                        if (it.stockChangeAlert?.error
                                        ?.isNotEmpty() == true && !it.stockChangeAlert.sucess
                        ) {
                            error += it.stockChangeAlert.error + "\n"
                        }
                        if (it.stockPriceAlert?.error
                                        ?.isNotEmpty() == true && !it.stockPriceAlert.sucess
                        ) {
                            error += it.stockPriceAlert.error + "\n"
                        }
                    }
                    createUpdatePostResult.postValue(
                            Result.Error(error)
                    )
                }
            } catch (e: Exception) {
                // Any exception, from id or threshold parsing or from the request, is reported as
                // Error with an empty message.
                createUpdatePostResult.postValue(
                        Result.Error(
                                ""
                        )
                )
            }
        }
    }

}
