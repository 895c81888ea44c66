/*
 * Builds the data for an index detail screen. It fetches the index list from the quote repository,
 * picks one index, and turns that index's constituent stocks into display rows with formatted
 * price, range, change, turnover and volume. getIndexInfo runs on the IO dispatcher and posts the
 * chosen IndexListDataModel to indexListDataModelLiveData. It then hands that model to
 * getRelatedStock, which posts the rows to relatedStock. sortRelatedStock reorders whatever list
 * relatedStock currently holds, and convertingToIndexListDataModel reads
 * indexListDataModelLiveData, so on a refresh an index already on screen is matched by name before
 * the code argument is used.
 */
package com.dorvarix.android.text.iet.ui.quote.index.detail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.network.apiModel.Index
import com.dorvarix.android.text.iet.repository.quote.QuoteRepo
import com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.model.IndexListDataModel
import com.dorvarix.news.R
import java.math.BigDecimal
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Gets QuoteRepo by injection and holds the two LiveData streams the screen observes: the selected
 * index and its constituent rows.
 */
class IndexDetailViewModel @Inject constructor(
    private val quoteRepo: QuoteRepo
) : ViewModel() {
    private val _relatedStock = MutableLiveData<List<RelatedStockDisplayModel>>()
    /**
     * Exposes the same MutableLiveData object as _relatedStock, so observers and writers share one
     * instance.
     */
    val relatedStock = _relatedStock

    /**
     * Posts a fixed sample list of one TITLE row with empty fields followed by five STOCK rows.
     */
    fun getFakeRelatedStock() {
        viewModelScope.launch(Dispatchers.IO) {
            val temp = listOf(
                RelatedStockDisplayModel("", "", "", StockType.TITLE, "", "", "", "", "", ""),
                RelatedStockDisplayModel("00001", "00001", "長和", StockType.STOCK, "46.750", "46.500-47.150", "+0.75%", "+0.350", "", ""),
                RelatedStockDisplayModel("00002", "00002", "中電控股", StockType.STOCK, "72.000", "72.050-72.950", "-1.10%", "-0.800", "", ""),
                RelatedStockDisplayModel("00003", "00003", "香港中華煤氣", StockType.STOCK, "11.380", "11.200-11.460", "+035%", "+0.040", "", ""),
                RelatedStockDisplayModel("00005", "00005", "滙豐控股", StockType.STOCK, "33.800", "32.200-34.000", "+4.80%", "+1.550", "", ""),
                RelatedStockDisplayModel("00006", "00006", "電能實業", StockType.STOCK, "40.350", "40.250-40.800", "-0.74%", "-0.300", "", "")
            )
            _relatedStock.postValue(temp)
        }
    }

    /**
     * Maps each constituent of model to a display row and posts the list. Nothing is posted when
     * indexConstituents is null, and colorString is copied unchanged into every row.
     */
    fun getRelatedStock(model: IndexListDataModel, context: Context, colorString: String) {
        viewModelScope.launch(Dispatchers.IO) {
            model.indexConstituents?.let {
                val temp = it.map { data ->
                    val code = "%05d".format(data.code.toInt())
                    // The positive and negative subpatterns force an explicit sign, so 1.5 becomes
                    // "+1.50" and -0.8 becomes "-0.80".
                    val percentChangeDecimalFormat = DecimalFormat("+#,##0.00;-#,##0.00")
                    val changeDecimalFormat = DecimalFormat("+#,##0.000;-#,##0.000")
                    // Has no sign subpattern, so zero percent changes and scaled turnover and
                    // volume print unsigned.
                    val turnoverDecimalFormat = DecimalFormat("#,##0.00")
                    val nominalDecimalFormat = DecimalFormat("#,##0.000")
                    // Takes the first non-empty of name, nameChi and nameEng, or an empty string
                    // when all three are empty.
                    val stockName = when {
                        !data.name.isNullOrEmpty() -> data.name
                        !data.nameChi.isNullOrEmpty() -> data.nameChi
                        !data.nameEng.isNullOrEmpty() -> data.nameEng
                        else -> ""
                    }
                    // A missing nominal is shown as "0.000".
                    val todayHighLowNominalText = nominalDecimalFormat.format(data.nominal?.toDouble() ?: 0.0)
                    // If either bound is missing, both the {R1} and {R2} placeholders are filled
                    // with nominal rather than with the low and high.
                    val todayHighLowText = if (data.dayLow.isNullOrEmpty() || data.dayHigh.isNullOrEmpty()) {
                        context.getString(R.string.portfolio_day_low_to_day_high)
                            .replace("{R1}", data.nominal?:"")
                            .replace("{R2}", data.nominal?:"")
                    }
                    else {
                        context.getString(R.string.portfolio_day_low_to_day_high)
                            .replace("{R1}", data.dayLow)
                            .replace("{R2}", data.dayHigh?:"")
                    }

                    // Zero uses the unsigned format, so 0 shows "0.00%" instead of "+0.00%".
                    // Otherwise "0.75" becomes "+0.75%" and "-1.1" becomes "-1.10%". An empty or
                    // null value gives "".
                    val stockChangePercentText = if(!data.percentChange.isNullOrEmpty() && data.percentChange!!.toDouble() == 0.0) turnoverDecimalFormat.format(data.percentChange!!.toDouble()) + "%" else if (!data.percentChange.isNullOrEmpty()) percentChangeDecimalFormat.format(data.percentChange!!.toDouble()) + "%" else ""
                    // Follows the same rule for change with three decimals: 0 gives "0.000" and
                    // 0.35 gives "+0.350".
                    val stockChangeText: String =
                        if (!data.change.isNullOrEmpty() && data.change.toDouble() == 0.0) nominalDecimalFormat.format(data.change.toDouble()) else if(!data.change.isNullOrEmpty()) changeDecimalFormat.format(data.change.toDouble()) else ""
                    // Values above 100,000,000 are shown in 億, above 10,000 in 萬
                    val tempTurnoverString = if (data.turnover.isNullOrEmpty()) {
                        ""
                    } else if (data.turnover.equals("-",true)){
                        // A "-" placeholder, compared ignoring case, is passed through as is.
                        data.turnover!!
                    } else {
                        // A value that fails to parse yields an empty string rather than ending
                        // the mapping.
                        try {
                            val turnover = data.turnover!!.toDouble()
                            // The thresholds are strict. For example, 250,000,000 is divided to
                            // 2.5 and shown as "2.50億". 56,780 becomes 5.678, which BigDecimal
                            // rounds half up to 5.68, giving "5.68萬". Exactly 10,000 stays
                            // unscaled as "10,000.00".
                            if (turnover > 100000000) {
                                turnoverDecimalFormat.format(BigDecimal(turnover.div(100000000)).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()) + "億"
                            } else if (turnover > 10000) {
                                turnoverDecimalFormat.format(BigDecimal(turnover.div(10000)).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()) + "萬"
                            } else {
                                turnoverDecimalFormat.format(BigDecimal(turnover).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble())
                            }
                        } catch (e: Exception) {
                            ""
                        }
                    }
                    // Volume uses the same scaling and units as turnover. The whole branch sits
                    // inside the try, so a parse failure yields "".
                    val tempVolumeString = try {
                        if (data.volume.isNullOrEmpty()) {
                            ""
                        } else if (data.volume.equals("-",true)){
                            data.volume
                        } else {
                            val volume =
                                data.volume.toDouble()
                            if (volume > 100000000) {
                                turnoverDecimalFormat.format(BigDecimal(volume.div(100000000)).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()) + "億"
                            } else if (volume > 10000) {
                                turnoverDecimalFormat.format(BigDecimal(volume.div(10000)).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()) + "萬"
                            } else {
                                turnoverDecimalFormat.format(BigDecimal(volume).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble())
                            }
                        } } catch (e: Exception) {
                        ""
                    }
                    // Passes both the raw code and the zero-padded code, for example "1" becomes
                    // "00001". Turnover and volume are each passed twice: once as formatted text
                    // and once as a raw number, which is 0.0 when the value is empty or
                    // unparsable, for sorting.
                    RelatedStockDisplayModel(data.code,code,stockName?:"" ,StockType.STOCK,todayHighLowNominalText,todayHighLowText, stockChangePercentText, stockChangeText, data.change ?: "",colorString,tempTurnoverString,if(data.turnover.isNullOrEmpty()) 0.0 else data.turnover!!.toDoubleOrNull() ?: 0.0,tempVolumeString,if (data.volume.isNullOrEmpty())0.0 else data.volume.toDoubleOrNull() ?: 0.0)
                }
                // Posts from the IO thread, so observers receive the list later on the main
                // thread.
                _relatedStock.postValue(temp.toMutableList())
            }
        }
    }

    /**
     * Sorts the list currently held in _relatedStock and posts the result; if that value is null,
     * nothing is posted. Codes compare as integers, so "00005" sorts as 5.
     */
    fun sortRelatedStock(sortType: SortType) {
        val tempList = _relatedStock.value
        val rtnList: List<RelatedStockDisplayModel>? = when (sortType) {
            SortType.STOCK_CODE_ASC -> tempList?.sortedBy { it.stockCode.toInt() }
            SortType.STOCK_CODE_DESC -> tempList?.sortedByDescending { it.stockCode.toInt() }
            // Strips the thousands separators before parsing, so "1,234.500" compares as 1234.5.
            SortType.PRICE_ASC -> tempList?.sortedBy { it.nominalPrice.replace(",", "").toDouble() }
            SortType.PRICE_DESC -> tempList?.sortedByDescending { it.nominalPrice.replace(",", "").toDouble() }
            // Drops the "%" sign and parses the rest, so "+0.75%" compares as 0.75. Unparsable
            // values become null keys, which sortedBy places first in ascending order.
            SortType.DELTA_ASC -> tempList?.sortedBy { it.rateOfChangePercent.removeSuffix("%").toDoubleOrNull() }
            SortType.DELTA_DESC -> tempList?.sortedByDescending { it.rateOfChangePercent.removeSuffix("%").toDoubleOrNull() }
            // Sorts on the raw numeric turnover, not the scaled text, so "2.50億" still ranks above
            // "9,999.00".
            SortType.TURNOVER_ASC -> tempList?.sortedBy { it.turnover_ori }
            SortType.TURNOVER_DESC -> tempList?.sortedByDescending { it.turnover_ori }
            SortType.VOLUME_ASC -> tempList?.sortedBy { it.volume_ori}
            SortType.VOLUME_DESC -> tempList?.sortedByDescending {it.volume_ori }
            else -> ArrayList()
        }
        if (rtnList != null) {
            _relatedStock.postValue(rtnList)
        }
    }

    /**
     * code defaults to empty and is used only when no index is already shown. Any exception posts
     * null to indexListDataModelLiveData.
     */
    fun getIndexInfo(context: Context, colorString: String, code: String? = ""){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                quoteRepo.getIndexList().let { res ->
                    convertingToIndexListDataModel(res?.body(),code).let {
                        indexListDataModelLiveData.postValue(it)
                        // Runs after the model is posted. getRelatedStock starts its own
                        // coroutine, so this call returns at once.
                        getRelatedStock(it,context,colorString)
                    }
                }
            } catch (e: Exception) {
                e.fillInStackTrace()
                indexListDataModelLiveData.postValue(null)
            }
        }
    }

    /**
     * Picks the index to show in two passes. The first pass matches the name of the model already
     * in indexListDataModelLiveData, and the second matches by code. Image info is read at the
     * same list position as the index info.
     */
    fun convertingToIndexListDataModel(index: Index?, code: String? = ""): IndexListDataModel {
        val data = index?.indexInfo
        val image = index?.imageInfo

        var displayerList: IndexListDataModel? = null
        // The loop runs to the end, so if several entries share the name, the last one wins.
        indexListDataModelLiveData.value?.let { tempValue ->
           data?.forEachIndexed { idx, item ->
               if (item.name == tempValue.name){
                   displayerList = IndexListDataModel()
                   displayerList?.let {
                       it.name = item.name?:""
                       it.change = item.change?:""
                       it.high = item.high?:""
                       it.low = item.low?:""
                       it.percentChange = item.percentChange?:""
                       it.nominal = item.nominal?:""
                       it.turnover = item.turnover?:""
                       it.updateTime = item.updateTime?:""
                       it.mimeType = image?.getOrNull(idx)?.mimeType?:""
                       it.imageUrl = image?.getOrNull(idx)?.imageURL?:""
                       it.nssTime = index?.nsstime?:""
                       it.code = item.code
                       it.indexConstituents = item.indexConstituents
                   }
               }
           }
        }
        if (displayerList == null) {
            displayerList = IndexListDataModel().apply {
                // With null data the position is 0, and each field below falls back to an empty
                // string or null.
                val pos = data?.indexOfFirst { it.code == code } ?: 0

                name = data?.get(pos)?.name ?:""
                change = data?.get(pos)?.change ?:""
                high = data?.get(pos)?.high ?: ""
                low = data?.get(pos)?.low?:""
                percentChange = data?.get(pos)?.percentChange?:""
                nominal = data?.get(pos)?.nominal?:""
                turnover = data?.get(pos)?.turnover?:""
                updateTime = data?.get(pos)?.updateTime?:""
                mimeType = image?.getOrNull(pos)?.mimeType?:""
                imageUrl = image?.getOrNull(pos)?.imageURL?:""
                nssTime = index?.nsstime?:""
                this.code = data?.get(pos)?.code
                indexConstituents = data?.get(pos)?.indexConstituents
            }
        }
        // Returns an empty model only if neither pass assigned one.
        return displayerList ?: IndexListDataModel()
    }

    /**
     * Created on first access. Both getIndexInfo and convertingToIndexListDataModel use this same
     * instance.
     */
    val indexListDataModelLiveData: MutableLiveData<IndexListDataModel> by lazy {
        MutableLiveData<IndexListDataModel>()
    }


    /**
     * Each sort key has an ascending and a descending variant, and sortRelatedStock handles all
     * ten.
     */
    enum class SortType {
        STOCK_CODE_ASC,STOCK_CODE_DESC, PRICE_ASC,PRICE_DESC, DELTA_ASC,DELTA_DESC, TURNOVER_ASC,TURNOVER_DESC, VOLUME_ASC,VOLUME_DESC
    }
}
