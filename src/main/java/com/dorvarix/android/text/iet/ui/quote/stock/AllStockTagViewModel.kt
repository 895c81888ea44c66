/*
 * Backs stock-tag search and lookup screens: each public method starts a coroutine on
 * viewModelScope with the IO dispatcher, queries StockRepo, and posts the outcome to a LiveData
 * that the UI observes. Keyword queries wrap the keyword in percent signs on both sides, so the
 * repository is asked for codes containing it rather than equal to it. Only the keyword search job
 * is kept, so a new search or an explicit cancel can stop an older one. The other lookups run
 * untracked, so overlapping calls can post in any order. getStockDataList turns up to three
 * related stocks into zero-padded codes, fetches their quote data and maps it to display models.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.base.livedata.SingleLiveEvent
import com.dorvarix.android.text.iet.model.listing.CustomInformationStock
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyResultStatus
import com.dorvarix.android.text.iet.model.stock.StockTag
import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.stock.StockRepo
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleRelatedStockDisplayModel
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class AllStockTagViewModel @Inject constructor(
    private val stockRepository: StockRepo,
    private val preferencesUtils: PreferencesUtils,
    private val loyaltyRepo: LoyaltyRepo,
) : ViewModel() {
    /**
     * Holds only the most recent keyword search, so cancelAllStockByKeywordJob and the next search
     * can stop it before a stale result is posted.
     */
    private var getAllStockByKeywordJob: Job? = null
    fun cancelAllStockByKeywordJob() {
        getAllStockByKeywordJob?.cancel()
    }

    private val _allFilerTags: MutableLiveData<List<StockTag>> = MutableLiveData()
    val allFilerTags: LiveData<List<StockTag>>
        get() = _allFilerTags

    private val _allLimitTags: MutableLiveData<List<StockTag>> = MutableLiveData()
    val allLimitTags: LiveData<List<StockTag>>
        get() = _allLimitTags

    fun getAllStockByKeyword(keyword: String) {
        // Cancelling first stops a slower earlier query from overwriting the list for the newer
        // keyword.
        getAllStockByKeywordJob?.cancel()
        getAllStockByKeywordJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // Codes are sorted as numbers, so "700" comes before "1024". A non-numeric code
                // throws inside the try, and then nothing is posted.
                _allFilerTags.postValue(
                    stockRepository.searchStockByKeyWord("%$keyword%")
                        .sortedBy { it.code.toInt() }
                )
            } catch (e: Exception) {
                // search failures leave the current list unchanged
            }
        }
    }

    private val _stockTagCount: MutableLiveData<Int> = MutableLiveData()
    val stockTagCount: LiveData<Int>
        get() = _stockTagCount

    private val _stockTagName: MutableLiveData<String> = MutableLiveData()
    val stockTagName: LiveData<String>
        get() = _stockTagName

    internal val _isValidStock = MutableLiveData<Boolean>()
    val isValidStock: LiveData<Boolean>
        get() = _isValidStock

    internal val TAG = AllStockTagViewModel::class.java.simpleName

    fun isStockHasName(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A non-numeric keyword such as "abc" makes toInt throw, and the outer catch
                // reports it as invalid. An empty name counts as invalid too.
                val data = stockRepository.findStockTagName(keyword.toInt())
                try {
                    if (data.length > 0) {
                        _isValidStock.postValue(true)
                    } else {
                        _isValidStock.postValue(false)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "findStockTagName error: $e")
                    e.printStackTrace()
                    _isValidStock.postValue(false)
                }
            } catch (e: Exception) {
                Log.e(TAG, "findStockTagName error: $e")
                e.printStackTrace()
                _isValidStock.postValue(false)
            }
        }
    }

    var checked: Boolean = false

    /**
     * Holds the keyword itself when it exists as a code, and null otherwise.
     */
    private val _validStock = MutableLiveData<String?>(null)
    val validStock: LiveData<String?>
        get() = _validStock

    private val _validStockName = MutableLiveData<String?>(null)
    val validStockName: LiveData<String?>
        get() = _validStockName

    fun isStockValid(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = stockRepository.searchStockByKeyWord("%$keyword%")
                try {
                    // The substring search can return codes that merely contain the keyword. Only
                    // an entry whose code equals the keyword exactly, with the same padding, marks
                    // it as valid.
                    if (data.any { it.code == keyword }) {
                        _validStock.postValue(keyword)
                    } else {
                        _validStock.postValue(null)
                    }
                } catch (e: Exception) {
                    _validStock.postValue(null)
                }
            } catch (e: Exception) {
                _validStock.postValue(null)
            }
        }
    }

    fun getStocksByKeywordAndLimit(keyword: String, limit: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sorted numerically like the keyword search. This method and the two below have no
            // try block around the repository call.
            _allLimitTags.postValue(
                stockRepository.searchStockByKeyWordAndLimit(
                    "%$keyword%",
                    limit
                ).sortedBy { it.code.toInt() }
            )
        }
    }

    fun countResultByKeyword(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _stockTagCount.postValue(stockRepository.countResultByKeyword("%$keyword%"))
        }
    }

    fun getSpecificNameByNumber(number: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _stockTagName.postValue(stockRepository.findStockTagName(number))
        }
    }

    val pointResult = SingleLiveEvent<Result<LoyaltyResultStatus>>()

    private val _isAvailable = MutableSharedFlow<Boolean>()
    val isAvailable: SharedFlow<Boolean>
        get() = _isAvailable

    /**
     * The backing field is internal, and the public property is typed as MutableLiveData, so code
     * outside the class can also set this value.
     */
    internal val _articleRelatedStock = MutableLiveData<List<ArticleRelatedStockDisplayModel>>()
    val articleRelatedStock: MutableLiveData<List<ArticleRelatedStockDisplayModel>>
        get() = _articleRelatedStock

    fun getStockDataList(relatedStock: List<CustomInformationStock>) {
        // Only the first three related stocks are requested. An id of "5" becomes "00005". A
        // non-numeric id throws here, on the caller's thread, before any coroutine starts.
        val srcKey = relatedStock.take(3).map {
            "%05d".format(it.id.toInt())
        }
        // With an empty list no request is made, and articleRelatedStock keeps whatever value it
        // had.
        if (srcKey.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                // Codes are sent comma-joined, for example "00005,00700".
                val result = stockRepository.getStockDataList(
                    srcKey.joinToString(","), "rt", true, Constant.getEncryptLogin()!!
                )
                // Any result other than Success posts nothing.
                if (result is ApiResult.Success) {
                    result.data?.let { resp ->
                        _articleRelatedStock.postValue(resp.data.mapNotNull {
                            // A stock whose full list is empty is dropped by mapNotNull rather
                            // than shown with blank fields.
                            it.stockInfoMap.full.firstOrNull()?.let {
                                // The display name falls back from name to nameChi to nameEng, and
                                // then to an empty string.
                                ArticleRelatedStockDisplayModel(
                                    it.code,
                                    "%05d".format(it.code.toInt()),
                                    it.name ?: it.nameChi ?: it.nameEng ?: "",
                                    it.nominal ?: "",
                                    (it.percentChange?.toDoubleOrNull() ?: 0.0)
                                        .let { percent ->
                                            try {
                                                // The pattern always shows a sign and two decimals:
                                                // 1.5 gives "+1.50%", -0.234 gives "-0.23%" and
                                                // 1234.5 gives "+1,234.50%". A missing or unparsable
                                                // percentage is treated as 0.0.
                                                DecimalFormat("+#,##0.00;-#,##0.00").format(percent) + "%"
                                            } catch (e: Exception) {
                                                "$percent%"
                                            }
                                        },
                                    it.change?.toDoubleOrNull() ?: 0.0,
                                )
                            }
                        })
                    }
                }

            }
        }
    }
}
