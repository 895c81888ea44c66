/*
 * Holds stock-holder lists for the UI, fetched from StockRepo inside viewModelScope so the
 * requests are cancelled when the ViewModel is cleared. A first page is published through
 * stockHolding and further pages through moreStockHolding, so each can be observed on its own.
 * Both fetches share one exception handler, so a failed request leaves the matching LiveData at
 * its last value.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.stockHolder

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.data.stockHolding.StockHolding
import com.dorvarix.android.text.iet.repository.stock.StockRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class DataStockHolderViewModel @Inject constructor(
    private val stockRepo: StockRepo
    ):ViewModel() {
    private val TAG = "DataStockHolderViewModel"

    private val _stockHolding = MutableLiveData<List<StockHolding>>()
    val stockHolding: LiveData<List<StockHolding>>
        get() = _stockHolding

    /**
     * Kept apart from _stockHolding so an observer can tell appended rows from a fresh first load.
     */
    private val _moreStockHolding = MutableLiveData<List<StockHolding>>()
    val moreStockHolding: LiveData<List<StockHolding>>
        get() = _moreStockHolding

    fun getStockHolding(stockCode: String, startNum: Int, endNum: Int){
        viewModelScope.launch(coroutineExceptionHandler){
            _stockHolding.value = stockRepo.getStockHolder(stockCode, startNum,endNum)
        }
    }

    fun getMoreStockHolding(stockCode: String, startNum: Int, endNum: Int){
        viewModelScope.launch(coroutineExceptionHandler){
            _moreStockHolding.value = stockRepo.getStockHolder(stockCode, startNum,endNum)
        }
    }

    /**
     * Logs the throwable and swallows it, so a failing repository call neither crashes the app nor
     * emits to any LiveData.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = object: AbstractCoroutineContextElement(
        CoroutineExceptionHandler
        ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(TAG,"Exception:"+exception)
        }
    }

}
