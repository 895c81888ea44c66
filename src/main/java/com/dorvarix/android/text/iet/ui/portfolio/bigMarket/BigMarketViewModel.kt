/*
 * Loads market data from the two repositories and publishes it to the UI through LiveData. The
 * top-50 quote is available two ways: getTop50SearchQuote posts it into top50Quote, and
 * getTop50SearchQuoteFlow returns a cold flow built by executeFlow. getHkDetailList fetches a list
 * of section descriptors, fetches one section per descriptor, and posts the assembled mixed-type
 * list to hkStockResultList. The top-20 rows also go separately to stockList. sehktime is a side
 * result of the same pass. setUpSectorGroupListing and getHotSearchStockList turn raw repository
 * data into display models.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.adapter.portfolio.HotSearchAdapter
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.model.portfolio.HkStockListing
import com.dorvarix.android.text.iet.model.portfolio.LatestTopQuote
import com.dorvarix.android.text.iet.model.portfolio.SectorGroupListing
import com.dorvarix.android.text.iet.model.portfolio.TopQuoteDetail
import com.dorvarix.android.text.iet.model.top20.Top20
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.BigMarketRepo
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.HkStockRepo
import com.dorvarix.android.text.iet.ui.general.GenAdapterModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class BigMarketViewModel @Inject constructor(
    private val bigMarketRepo: BigMarketRepo,
    private val hkStockRepo: HkStockRepo,
) : ViewModel() {
    val TAG = "BigMarketViewModel"
    /**
     * Starts as null, so observers receive null before the first request completes. Afterwards it
     * holds only Success or Error, never Loading.
     */
    private val _top50Quote: MutableLiveData<Result<LatestTopQuote>> = MutableLiveData(null)
    val top50Quote = _top50Quote

    var hkDetail: MutableLiveData<HkStockListing> = MutableLiveData()
    val hkStockResultList: MutableLiveData<List<Any>?> = MutableLiveData()

    private val _stockList = MutableLiveData<List<Top20>>()
    val stockList = _stockList

    /**
     * Set by the index branch of getHkDetailList. When the index call returns null, this becomes
     * the text "null", because toString is called on a nullable value.
     */
    var sehktime = ""

    /**
     * Any exception from the repository is turned into Result.Error and the exception itself is
     * dropped.
     */
    fun getTop50SearchQuote(key: String = "") {
        viewModelScope.launch {
            try {
                _top50Quote.postValue(Result.Success(bigMarketRepo.getTop50SearchQuote(key)))
            } catch (e: Exception) {
                _top50Quote.postValue(Result.Error())
            }
        }
    }

    /**
     * Nothing is fetched until the flow is collected, and each new collection fetches again using
     * the default key.
     */
    fun getTop50SearchQuoteFlow() =
        executeFlow {
            bigMarketRepo.getTop50SearchQuote()
        }

    fun getHkDetailList() {
        viewModelScope.launch {
            try {
                val list = mutableListOf<Any>()
                val list2 = mutableListOf<Any>()

                val hkDetail = hkStockRepo.getHkFragmentDetail()

                val tableHeader = TableHeader()

                val item = SectorGroupListing()

                // Sections are added in the order the descriptors arrive. A failing section is
                // skipped so the others still appear. The hot-concept branch has no try of its
                // own, so an exception there ends the loop and the outer catch leaves
                // hkStockResultList unchanged.
                hkDetail.details.forEach {
                    Log.d("hkStockResultListType", "${it.type}")
                    when (it.type) {
                        "top20Stocks" -> {
                            // One TableHeader instance is shared across the loop. If two
                            // top20Stocks descriptors appear, the same object is added twice and
                            // carries the last name.
                            tableHeader.headerName = it.name
                            try {
                                val list1 =
                                    hkStockRepo.getTop20HkStock()
                                _stockList.postValue(list1)

                                list += tableHeader
                                list2.addAll(0, list1)
                            } catch (e: Exception) {

                            }
                        }
                        "allSectorGroup" -> {
                            try {
                                item.sectorGroup =
                                    hkStockRepo.getHkStockAllSectorGroup(true, false)
                                list += setUpSectorGroupListing(item)
                            } catch (e: Exception) {

                            }
                        }
                        "rolling_stock_hot_concept_widget" -> {
                            val hotFryStockListDisplayModel = hkStockRepo.getHotFryStockList()
                                ?: HotFryStockListDisplayModel()
                            // The hot list is shown only when it has at least two entries. A null
                            // result becomes an empty model and is skipped.
                            if (hotFryStockListDisplayModel.list.size >= 2) {
                                list.add(hotFryStockListDisplayModel)
                            }
                        }
                        else -> {
                            try {
                                val item = hkStockRepo.getHkStockIndex(
                                    true,
                                    "hk"
                                )
                                sehktime = item?.sehktime.toString()

                                if (item != null) list += item
                            } catch (e: Exception) {

                            }

                        }
                    }
                }
                // The whole list is replaced once, at the end. A direct value assignment works
                // here because viewModelScope runs on the main thread.
                hkStockResultList.value = list
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Sorts the groups descending by their parsed percentage, then classifies each one. Example:
     * input 1.5, -0.3, 0, 2 sorts to 2, 1.5, 0, -0.3. That gives 2 rises, 1 drop and 1 unchanged
     * out of 4, so rise is 50.00%, drop 25.00% and unchanged 25.00%. The max becomes +2% and the
     * min -0.3%. An empty list throws at sectorGroup[0], which the caller's catch absorbs.
     */
    private fun setUpSectorGroupListing(sectorGroupListing: SectorGroupListing): SectorGroupListing {
        val sectorGroupListSize: Double = sectorGroupListing.sectorGroup.size.toDouble()
        val sectorGroup =
            sectorGroupListing.sectorGroup.sortedByDescending {
                it.percentageChange.toFloat()
            }

        var greenCount = 0
        var redCount = 0
        var grayCount = 0
        sectorGroup.forEach { sectorGroupListing ->
            run {
                when {
                    // The minus check comes before the float comparison, so a value like "-0.00"
                    // counts as a drop, not as unchanged.
                    sectorGroupListing.percentageChange.contains("-") -> {
                        redCount++
                    }
                    sectorGroupListing.percentageChange.toFloat() != 0f -> {
                        greenCount++
                    }
                    else -> {
                        grayCount++
                    }
                }
            }
        }

        val greenPercentage: Float = (greenCount / sectorGroupListSize).toFloat()
        val redPercentage: Float = (redCount / sectorGroupListSize).toFloat()
        val grayPercentage: Float = (grayCount / sectorGroupListSize).toFloat()

        //rate is out of 100%
        val hundred: Float = 100f

        val listing = SectorGroupListing()
        listing.sectorGroup = sectorGroup
        // The largest value gets a plus sign unless it is already negative. The smallest value
        // keeps its own text with no sign added.
        listing.maxPercentageChange =
            (if (sectorGroup[0].percentageChange.contains("-")) "" else "+") + sectorGroup[0].percentageChange + "%"
        listing.minPercentageChange =
            sectorGroup[sectorGroup.size - 1].percentageChange + "%"
        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        listing.risePercent = String.format("%.2f", hundred * greenPercentage) + "%"
        listing.dropPercent = String.format("%.2f", hundred * redPercentage) + "%"
        listing.unChangePercent = String.format("%.2f", hundred * grayPercentage) + "%"
        return listing
    }

    /**
     * Returns one STOCK row per detail, in input order, followed by a single FOOTER row. An empty
     * input returns an empty list with no footer.
     */
    fun getHotSearchStockList(topQuoteDetailList: ArrayList<TopQuoteDetail>): List<GenAdapterModel> {
        val list: MutableList<GenAdapterModel> = mutableListOf()
        if (topQuoteDetailList.isEmpty()) {
            return list
        }
        topQuoteDetailList.forEach { topQuoteDetail ->
            val genAdapterModel = GenAdapterModel()
            genAdapterModel.itemData = topQuoteDetail
            genAdapterModel.itemType = HotSearchAdapter.ItemType.STOCK.ordinal
            list += genAdapterModel
        }

        val genAdapterModel = GenAdapterModel()
        genAdapterModel.itemType = HotSearchAdapter.ItemType.FOOTER.ordinal

        // The early return above means this condition is always true at this point. The footer
        // carries the first detail's sehktime, or "" when that is null.
        genAdapterModel.itemData = if (topQuoteDetailList.isNotEmpty()) {
            (topQuoteDetailList[0].sehktime ?: "").toString()
        } else {
            ""
        }

        list += genAdapterModel

        return list
    }

    /**
     * Loading is emitted first. Any exception from the function is printed and replaced by Error.
     * flowOn moves the upstream work, including the function, onto the IO dispatcher.
     */
    private fun <T> executeFlow(function: suspend () -> T) =
        flow<Result<T>> {
            emit(Result.Loading)
            emit(Result.Success(function.invoke()))
        }.catch {
            it.printStackTrace()
            emit(Result.Error())
        }.flowOn(Dispatchers.IO)
}
