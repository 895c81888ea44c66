/*
 * Backs a stock picker used when leaving a message. It searches stocks by keyword, builds a list
 * of recent and top-searched stocks, and looks up the main tag for a chosen stock. Work runs
 * mostly in IO coroutines and is published to LiveData with postValue: stockList feeds the list,
 * stockItemClick carries a chosen stock once its tag is set, and searchStockResult carries
 * failures. Stock codes outside 1 to 9999 are dropped, and the rest are zero-padded to five
 * digits.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.stock.LastStock
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.BigMarketRepo
import com.dorvarix.android.text.iet.repository.stock.StockRepo
import com.dorvarix.news.R
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LeaveMessageStockSearchViewModel @Inject constructor(
    val communityGraphqlRepository: CommunityGraphqlRepository,
    private val bigMarketRepo: BigMarketRepo, private val stockRepository: StockRepo
) : ViewModel() {
    /**
     * Starts empty, so observers get an empty list before any load. It is replaced whole by a
     * search, by the top-stock list or by resetPage.
     */
    val stockList = MutableLiveData<List<StockSearchDisplayModel>>(emptyList())

    val recentStock = MutableLiveData<ArrayList<LastStock>>()

    private val _resultTotalCount = MutableLiveData<Int>()
    val resultTotalCount: MutableLiveData<Int> get() = _resultTotalCount

    val stockItemClick = MutableLiveData<StockSearchDisplayModel?>(null)

    val isFromInsert = MutableLiveData<Boolean>(false)
    val searchStockResult = MutableLiveData<Result<StockSearchDisplayModel>>(Result.Loading)
    val mainStockName = MutableLiveData<String>()
    val mainTag = MutableLiveData<String?>(null)
    val postIdAndCommentId = MutableLiveData<String?>(null)
    val isFromComment = MutableLiveData<Boolean>(false)
    val isFromCommunity = MutableLiveData<Boolean>(false)

    fun searchStockTag(
        stock: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val stocks = stockRepository.searchStockByKeyWord("%$stock%")
                val deText = stock

                val trueString_F = "(.*?)\\((.*?)\\)"
                val hKexPattern =
                    Pattern.compile(trueString_F)


                // Only stock codes from 1 to 9999 are listed
                val stockTitles = stocks.filter {
                    // A code that is not numeric makes toInt throw, so the catch below clears the
                    // whole list rather than skipping that one stock.
                    it.code.toInt() in 1..9999
                }.map { it ->
                    val itCode = String.format("%05d", it.code.toInt())
                    val stockTitle = "${it.nametc}(${itCode})"
                    // The raw keyword is kept on every row as its fourth field. Recent and hot
                    // rows pass null there.
                    StockSearchDisplayModel(it.nametc, itCode, stockTitle ?: "", deText, StockSearchType.STOCK_CONTENT, "")
                }

                // The count is taken after filtering, so codes outside the range are not counted.
                _resultTotalCount.postValue(stockTitles.size)
                stockList.postValue(stockTitles)
            } catch (e: Exception) {
                // On failure only the list is cleared. resultTotalCount keeps its earlier value.
                resetPage()
            }
        }
    }

    fun searchMainTag(model: StockSearchDisplayModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // A model that already carries a main tag is reported as an error
            if (model.mainTab?.isNullOrEmpty() == false) {
                searchStockResult.postValue(Result.Error(""))
            } else {
                try {
                    val response = communityGraphqlRepository.searchMainTagByStockId(model.stockCode)

                    // Compared ignoring case. A null status does not equal "OK", so it takes the
                    // error branch.
                    if (response?.data?.getTagIdBySynonym?.status.equals("OK", true)) {
                        val mainTag = response?.data?.getTagIdBySynonym?.payload?.tagId ?: ""
                        // The caller's model is changed in place. A missing tagId still counts as
                        // success and sets an empty tag.
                        model.mainTab = mainTag
                        stockItemClick.postValue(model)
                    } else {
                        // Only the first error message is reported, or an empty string when there
                        // is none.
                        val errorMsg = response.errors?.get(0)?.message ?: ""
                        searchStockResult.postValue(Result.Error(errorMsg))
                    }
                } catch (e: Exception) {
                    searchStockResult.postValue(Result.Error(""))
                }
            }
        }
    }

    fun getTopStock(recentStock: ArrayList<LastStock>?, context: Context) {
        val topList = ArrayList<StockSearchDisplayModel>()
        // Recent stocks are added before the launch, so they always come before the hot section in
        // topList.
        if (recentStock != null) {
            recentStock.let { this.recentStock.postValue(it) }
            topList.addAll(setRecentStock(recentStock, context))
        }

        // topList is posted only after the hot stocks load. If that call fails, the recent rows
        // never reach stockList and only an error is posted.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val hotStocks = bigMarketRepo.getTop50SearchQuote()
                // Header row for the hot section. Because it is a STOCK_TITLE row, it has no name
                // or code.
                val hotStockInfo = StockSearchDisplayModel("", "", context.getString(R.string.hot_title), null, StockSearchType.STOCK_TITLE, "")
                topList.add(hotStockInfo)
                val hotStockList = hotStocks.details.filter {
                    it.stockCode.toInt() in 1..9999
                }.map { it ->
                    val stockCode = String.format("%05d", it.stockCode.toInt())
                    val stockName = "${it.stockName}(${stockCode})"
                    StockSearchDisplayModel(it.stockName ?: "", stockCode, stockName, null, StockSearchType.STOCK_CONTENT, "")
                }

                topList.addAll(hotStockList)
                stockList.postValue(topList)
            } catch (e: Exception) {
                searchStockResult.postValue(Result.Error(""))
            }
        }
    }

    /**
     * Always returns the header row first, even when stock is empty. It runs on the caller's
     * thread, so in getTopStock a non-numeric code throws outside any try.
     */
    fun setRecentStock(
        stock: ArrayList<LastStock>,
        context: Context,
    ): List<StockSearchDisplayModel> {
        val list = ArrayList<StockSearchDisplayModel>()
        val recentItem =
            StockSearchDisplayModel("", "", context.getString(R.string.recent_record_title), null, StockSearchType.STOCK_TITLE, "")
        list.add(recentItem)
        val filterStock = stock.filter {
            it.code.toInt() in 1..9999
        }.map {
            val code = String.format("%05d", it.code.toInt())
            // Code can never be empty after formatting, so an empty name alone gives an empty
            // display text.
            val value = if (it.name.isNotEmpty() && code.isNotEmpty()) "${it.name}(${code})" else ""
            StockSearchDisplayModel(it.name, code, value, null, StockSearchType.STOCK_CONTENT, "")
        }
        list.addAll(filterStock)
        return list
    }

    fun resetPage() {
        stockList.postValue(emptyList())
    }

    fun setLocationFrom(data: Boolean) {
        // Uses postValue, so this can be called from any thread.
        isFromInsert.postValue(data)
    }

}
