/*
 * Loads short-selling data for one stock from StockRepo on the IO dispatcher and turns it into
 * three LiveData lists: table rows, bar-chart share values and line-chart percentages. Both chart
 * lists map the same source entries, so they carry identical date labels. Observers read
 * showEmptyLayout to switch to an empty view, which is set true whenever any step throws.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.shortselling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.repository.stock.StockRepo
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShortSellingViewModel @Inject constructor(private val stockRepo: StockRepo) : ViewModel() {
    private val _shortSellingList = MutableLiveData<List<ShortSellingDisplayModel>>(emptyList())
    val shortSellingList: MutableLiveData<List<ShortSellingDisplayModel>>
        get() = _shortSellingList

    private val _barChartList = MutableLiveData<List<ShortSellingChartDisplayModel>>(emptyList())
    val barChartList: MutableLiveData<List<ShortSellingChartDisplayModel>>
        get() = _barChartList

    private val _lineCharList = MutableLiveData<List<ShortSellingChartDisplayModel>>(emptyList())
    val lineCharList: MutableLiveData<List<ShortSellingChartDisplayModel>>
        get() = _lineCharList

    private val _showEmptyLayout = MutableLiveData<Boolean>()
    val showEmptyLayout: LiveData<Boolean>
        get() = _showEmptyLayout

    fun getShortSellingData(url: String, stockCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Zero-pads the code to five digits, so "5" becomes "00005"; a non-numeric code
                // throws here and lands in the catch.
                val formatStockCode = String.format("%05d", stockCode.toInt())
                val result = stockRepo.getShortSelling(url, formatStockCode)
                
                val shortSellingDisplayModelList = result.data.detailsTable.content.map {
                    ShortSellingDisplayModel(
                        date = it.date,
                        shortSellingAmount = it.shortturnover,
                        tradingAmount = it.stocktotalturnover,
                        shortSellingAmountPercent = it.shortoverstock
                    )
                }
                _shortSellingList.postValue(shortSellingDisplayModelList)

                val barChartList = result.data.chart.content.map {
                    // Drops thousands separators so toFloat can parse the value, e.g. "1,234,500"
                    // gives 1234500.0.
                    val share = it.share.replace(",", "")
                    // Turns a dd/MM/yyyy source date into a shorter dd/MM axis label; a date in
                    // any other form makes parse throw.
                    val format1 = SimpleDateFormat("dd/MM/yyyy")
                    val format2 = SimpleDateFormat("dd/MM")
                    ShortSellingChartDisplayModel(
                        data = share.toFloat(),
                        date = format2.format(format1.parse(it.date))
                    )
                }
                _barChartList.postValue(barChartList)

                val lineCharList = result.data.chart.content.map {
                    // Removes the percent sign, so "12.5%" becomes 12.5f.
                    val shortOverstock = it.shortoverstock.replace("%", "")
                    val format1 = SimpleDateFormat("dd/MM/yyyy")
                    val format2 = SimpleDateFormat("dd/MM")
                    ShortSellingChartDisplayModel(
                        data = shortOverstock.toFloat(),
                        date = format2.format(format1.parse(it.date))
                    )
                }
                _lineCharList.postValue(lineCharList)
                // Reached only when every mapping succeeded and all three lists were posted.
                _showEmptyLayout.postValue(false)
            } catch (ex: Exception) {
                // Any failure, including one after the table list was already posted, resets all
                // three lists, so the final state holds no partial data.
                _shortSellingList.postValue(emptyList())
                _barChartList.postValue(emptyList())
                _lineCharList.postValue(emptyList())
                _showEmptyLayout.postValue(true)
            }


        }
    }
}
